/* Stand-in for the operator's billing SDK listener, which no registry serves: the callbacks IAPListener overrides. */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onBillingFinish(int responseCode, HashMap details);
	void onInitFinish(int status);
	void onQueryFinish(int responseCode, HashMap details);
	void onUnsubscribeFinish(int responseCode);
	void onAfterApply();
	void onAfterDownload();
	void onBeforeApply();
	void onBeforeDownload();
}
