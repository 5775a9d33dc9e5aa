/*
 * Initializer passed to LazyKt.lazy in DialogInstanceHelper; invoke() builds a new helper, and the
 * single INSTANCE is shared.
 */
package com.calriria.ddqs.customer.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin 变量初始化
 */
final class InstanceCreator extends Lambda<DialogInstanceHelper> implements Function0<DialogInstanceHelper> {
    public static final InstanceCreator INSTANCE = new InstanceCreator();

    InstanceCreator() {
        // 0 is the arity Kotlin's Lambda records for a function with no parameters.
        super(0);
    }

    @Override
    public final DialogInstanceHelper invoke() {
        return new DialogInstanceHelper();
    }
}
