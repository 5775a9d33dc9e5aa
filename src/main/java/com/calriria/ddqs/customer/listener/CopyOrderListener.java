/*
 * Concrete no-op callback; a subclass overrides onSuccess, and an unextended instance ignores the
 * call.
 */
package com.calriria.ddqs.customer.listener;

public class CopyOrderListener {
	public void onSuccess() {

	}
}
