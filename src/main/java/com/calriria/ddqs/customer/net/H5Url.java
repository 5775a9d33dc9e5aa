package com.calriria.ddqs.customer.net;

/**
 * Paths of the H5 pages, relative to the gateway address of the environment.
 */
public final class H5Url {
    public static final String photoInstruction = "/h5/photoInstruction.html";
    public static final String oneCallInstruction = "/h5/oneCallInstruction.html";
    public static final String billingRules = "/h5/billingRules.html";
    public static final String userAgreement = "/h5/userAgreement.html";
    public static final String userPrivateAgreement = "/h5/userPrivateAgreement.html";
}
