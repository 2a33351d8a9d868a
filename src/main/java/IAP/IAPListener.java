/*
 * Receives the purchase SDK's callbacks and turns them into log text and native notifications.
 * Billing codes 102, 104 and 1001 count as success. On success, detail fields are appended when
 * they are present and not blank, and the native success call is queued onto the Cocos2d-x GL
 * thread. Any other billing code calls the native failure method. Init results are posted to
 * IAPHandler as message 10000 carrying the text. The query and unsubscribe callbacks only log, and
 * the download and apply hooks do nothing.
 */
package IAP;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private Activity context;
	private IAPHandler iapHandler;
	public IAPListener(Context context,IAPHandler iapHandler)
	{
		// The cast requires the Context passed in to be an Activity; any other Context throws
		// ClassCastException here.
		this.context = (Activity) context;
		this.iapHandler =iapHandler;	
	}
	
	@Override
	public void onBillingFinish(int responseCode, HashMap details) {
		
		Log.d(TAG, "billing finish, status code = " + responseCode);
		String result = "";
		
		iapHandler.obtainMessage(10001);
		if(responseCode == 102||responseCode == 104||responseCode == 1001) {
			result="\u7481\u3223\u5598\u7f01\ufffd\ufffd\ufffd\ufffd\u951b\ufffd\u7481\u3223\u5598\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
			if(details != null){
				String day = (String) details.get("LeftDay");
				// Each detail is appended only when present and not blank after trim; for example,
				// an OrderId of "  " adds nothing, while "A1" adds ",OrderID:A1".
				if(day!=null && day.trim().length() != 0 )
				result += ",\ufffd\ufffd\u2540\ufffd\ufffd\ufffd\ufffd\u5815\ufffd\ufffd \u951b\ufffd " + day;
				
				String orderId = (String) details.get("OrderId");
				if(orderId!=null && orderId.trim().length() != 0 )
				result += ",OrderID:" + orderId;
				
				String paycode = (String) details.get("Paycode");
				if(paycode!=null && paycode.trim().length() != 0 )
				result += ",Paycode:" + paycode;
				
				String tradeID = (String) details.get("TradeID");
				if(tradeID!=null && tradeID.trim().length() != 0 )
				result += ",tradeID:" + tradeID;
				
				String ordertype = (String) details.get("OrderType");
				if(ordertype!=null && ordertype.trim().length() != 0 )
				result += ",ORDERTYPE:" + ordertype;
				// Report the successful purchase on the GL thread
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						IAPJni.orderBombSuccess();
					}
				});
			}
			
		}else {
			result = "\u7481\u3223\u5598\u7f01\ufffd\ufffd\ufffd\ufffd\u951b\ufffd" + Purchase.getReason(responseCode) ;
			// Called directly on the callback's thread, not queued to the GL thread as the success
			// path is.
			IAPJni.orderFaild();
		}
        
		System.out.println(result);
	}

	@Override
	public void onInitFinish(int status) {
		Log.d(TAG, "Init finish, status code = " + status);
        String result = "\ufffd\ufffd\ufffd\u6fee\ufffd\ufffd\ufffd\ufffd\u7f01\ufffd\ufffd\ufffd\ufffd\u951b\ufffd" + Purchase.getReason(status);
        // The message's what value of 10000 lets IAPHandler tell it apart, and sendToTarget
        // delivers it to that handler with the result text in obj.
        Message m = iapHandler.obtainMessage(10000);
        m.obj = result;
        m.sendToTarget();
	}

	@Override
	public void onQueryFinish(int responseCode, HashMap details) {
		Log.d(TAG, "license finish, status code = " + responseCode);
		iapHandler.obtainMessage(10002);
		String result = "\ufffd\ufffd\u30e8\ufffd\u3221\ufffd\ufffd\ufffd\ufffd\ufffd,\u7487\u30e5\ufffd\ufffd\ufffd\ufffd\ufffd\u5bb8\u8336\u5598\u6d94\ufffd";
		
		// Only 101 is treated as a successful query; any other code replaces the text with the
		// reason for that code.
		if(responseCode == 101){
			String day = (String) details.get("LeftDay");
			if(day!=null && day.trim().length() != 0 )
			result += ",\ufffd\ufffd\u2540\ufffd\ufffd\ufffd\ufffd\u5815\ufffd\ufffd \u951b\ufffd " + day;
			
			String orderId = (String) details.get("OrderId");
			if(orderId!=null && orderId.trim().length() != 0 )
			result += ",OrderID : " + orderId;
			
			String paycode = (String) details.get("Paycode");
			if(paycode!=null && paycode.trim().length() != 0 )
			result += ",Paycode:" + paycode;
			
		}else {
			
			result = "\ufffd\ufffd\u30e8\ufffd\u3222\ufffd\ufffd\ufffd\ufffd\ufffd\u951b\ufffd" + Purchase.getReason(responseCode) ;
		}
		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(int responseCode)  {
		String result = "\ufffd\ufffd\ufffd\u7481\u3222\ufffd\ufffd\ufffd\ufffd\ufffd\u951b\ufffd" + Purchase.getReason(responseCode);
		System.out.println(result);
	}
	

	/**
	 * These apply and download hooks are required by OnPurchaseListener and are left empty.
	 */
	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onAfterDownload() {
		
	}



	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onBeforeDownload() {
		
		
	}

}
