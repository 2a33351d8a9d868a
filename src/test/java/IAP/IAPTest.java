/*
 * Tests the billing glue under Robolectric by capturing everything written to standard output and
 * standard error, then asserting on that text and on the latest toast. Each test builds a fresh
 * AppActivity, and building it runs IAPJni.init against the stub Purchase before the test body
 * starts. Orders go through IAPJni.orderBomb. Billing answers are either fed by hand to an
 * IAPListener or changed by replacing IAPJni.purchase.
 */
package IAP;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.Rx.zalm.AppActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IAPTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private final PrintStream stderr = System.err;
	private AppActivity activity;

	@Before
	public void start() {
		// The streams are redirected before the activity is built, so init output is captured too;
		// standard error is pointed at the same stream, so both keep their order.
		System.setOut(new PrintStream(out, true));
		System.setErr(System.out);
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void stop() {
		System.setOut(stdout);
		System.setErr(stderr);
	}

	private void printed(String text) {
		// The failure message includes all the captured text, so a missing line can be seen in
		// context.
		assertTrue(out + " lacks " + text, out.toString().contains(text));
	}

	private HashMap details() {
		HashMap details = new HashMap();
		details.put("LeftDay", "30");
		details.put("OrderId", "o1");
		details.put("Paycode", "p1");
		details.put("TradeID", "t1");
		details.put("OrderType", "1");
		return details;
	}

	@Test
	public void startShowsInitResult() {
		// The stub's init reports INIT_DONE, so the toast ends with that code's reason text.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("init done, no billing service here"));
	}

	@Test
	public void buyIdsOrderTheirPaycodes() {
		String[] codes = {"30000895321803", "30000895321808", "30000895321805", "30000895321806",
				"30000895321807", "30000895321801", "30000895321802", "00000000000000", "00000000000000"};
		// At i = 8 the id is -1, and it expects codes[8], which is the same code that id 7
		// expects.
		int[] ids = {0, 1, 2, 3, 4, 5, 6, 7, -1};
		for (int i = 0; i < ids.length; i++) {
			// Cleared on every round so that a code printed for an earlier id cannot pass the
			// check.
			out.reset();
			IAPJni.orderBomb(ids[i]);
			// The trailing newline forces an exact match, so a longer code that starts with the
			// same digits would fail.
			printed("mpaycode==========" + codes[i] + "\n");
		}
	}

	@Test
	public void billingAnswersReachThePlayer() {
		// The stub Purchase answers every order as unpaid, so the player is told that the order
		// failed.
		IAPJni.orderBomb(0);
		printed("not paid, no billing service here");
		printed("game: order failed");
		// A subclass that answers 102 with filled details takes the success path instead.
		IAPJni.purchase = new Purchase() {
			@Override
			public void order(Context context, String paycode, OnPurchaseListener listener) {
				listener.onBillingFinish(102, details());
			}
		};
		IAPJni.orderBomb(0);
		printed(" 30,OrderID:o1,Paycode:p1,tradeID:t1,ORDERTYPE:1");
		printed("game: order succeeded");
	}

	@Test
	public void queryAndUnsubscribeAnswersAreShown() {
		// Built directly rather than through orderBomb, so the query and unsubscribe callbacks can
		// be given any code.
		IAPListener listener = new IAPListener(activity, new IAPHandler(activity));
		listener.onQueryFinish(101, details());
		printed(" 30,OrderID : o1,Paycode:p1");
		// Code 7 with null details falls through to getReason's default, which prints "code 7".
		listener.onQueryFinish(7, null);
		printed("code 7");
		listener.onUnsubscribeFinish(8);
		printed("code 8");
	}
}
