/*
 * Describes one released app version and decides whether the installed build must update.
 * needUpdate() reads the installed version code through Util and the shared runtime context. It
 * compares that code with the numeric version string held here, unless the forceUpdate flag
 * already settles the answer. The fields are plain serializable values filled through the setters.
 */
package com.calriria.ddqs.customer.bean;

import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.utils.Util;

import java.io.Serializable;

public class VersionInfoBean implements Serializable {

    private String appName;
    private String description;
    private String distributionTime;
    private String downloadUrl;
    private boolean forceUpdate;
    private int id;
    private String platformType;
    private String summary;
    /**
     * Must hold a whole decimal number, because needUpdate() parses it with Integer.parseInt.
     */
    private String version;

    public String getAppName() {
        return appName;
    }

    public String getDescription() {
        return description;
    }

    public String getDistributionTime() {
        return distributionTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getId() {
        return id;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getSummary() {
        return summary;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * A forced update returns true without reading the installed version. Otherwise it compares as
     * integers: installed code 12 with version "13" gives true, and "12" gives false. A null or
     * non-numeric version makes parseInt throw NumberFormatException.
     */
    public boolean needUpdate() {
        if (!forceUpdate) {
            int versionCode = Util.getVersionCode(BaseRuntimeData.Companion.getInstance().getCtx());
            return versionCode < Integer.parseInt(version);
        } else {
            return true;
        }
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistributionTime(String distributionTime) {
        this.distributionTime = distributionTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
