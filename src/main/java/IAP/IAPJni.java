/*
 * Bridges native game code to an in-app purchase SDK. init stores the activity, builds an
 * IAPHandler and IAPListener, registers the app id and key, and starts the SDK. orderBomb then
 * maps a numeric item choice to a paycode and places an order. Results come back through the
 * listener, which calls the native orderBombSuccess or orderFaild. init must run before orderBomb,
 * because orderBomb uses the static purchase, context and listener that init sets.
 */
package IAP;

import android.app.Activity;

import mm.purchasesdk.Purchase;

public class IAPJni {
	public static Purchase purchase = null;
	private static IAPListener mListener = null;
	private static Activity mcontext;

	private static String mPaycode;
	
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	public static void  init(Activity context) {
		
		mcontext = context;

		IAPHandler mHandler = new IAPHandler(context);
		mListener = new IAPListener(context,mHandler);
		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo(APPID, APPKEY);
			System.out.println("0000000iap");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is a separate try block, so SDK init is still attempted even if setAppInfo throws.
		try {
			purchase.init(context,mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}

		
	}

	public native static void orderBombSuccess();
	public native static void orderFaild();
	
	public static void orderBomb(int buyid) {
		mPaycode = "00000000000000";
		
		// Ids 0 to 6 each select one paycode; any other id keeps the initial value set above.
		switch (buyid) {
		case 0:
			mPaycode = "30000895321803";
			break;
		case 1:
			mPaycode = "30000895321808";
			break;
		case 2:
			mPaycode = "30000895321805";
			break;
		case 3:
			mPaycode = "30000895321806";
			break;
		case 4:
			mPaycode = "30000895321807";
			break;
		case 5:
			mPaycode = "30000895321801";
			break;
		case 6:
			mPaycode = "30000895321802";
			break;
		default:
			break;
		}
		System.out.println("mpaycode=========="+mPaycode);
		purchase.order(mcontext, mPaycode,mListener);
	}
}
