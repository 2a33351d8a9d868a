/* Stand-in for the operator's billing SDK, which no registry serves: no billing service runs here, so init reports it and every order answers unpaid. */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	private static final int INIT_DONE = 100;
	private static final int NOT_PAID = 401;
	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_DONE);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, null);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_DONE:
			return "init done, no billing service here";
		case NOT_PAID:
			return "not paid, no billing service here";
		default:
			return "code " + code;
		}
	}
}
