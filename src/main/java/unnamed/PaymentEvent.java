/*
 * Payment statistics event that stores an item id, payment type, amount and currency, and writes
 * them as a nested pay object next to the user agent.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentEvent extends BaseEvent {

	private double amount;
	private String currencyCode;
	private String itemId;
	private String paymentType;
	
	public PaymentEvent(Context context, int actionId, String type, String id, double amount, StatConfig.CurrencyType currencyType) {
		
		super(context, actionId, null);
		
		amount = 0.0;
		currencyCode = "";
		itemId = "";
		paymentType = "";
		
		currencyCode = "";
		// Only CNY and USD map to codes; any other currency type leaves currencyCode empty.
		switch(currencyType) {
		case CNY:
			currencyCode = "CNY";
			break;
		case USD:
			currencyCode = "USD";
			break;
		}
		
		itemId = id;
		paymentType = type;
		this.amount = amount;
		
	}
	
	

	@Override
	public boolean appendParams(JSONObject jsonObject) throws JSONException {
		
		JsonUtil.safePut(jsonObject, "ua", AppInfo.getUserAgent(context));

		JSONObject payObject = new JSONObject();
		JsonUtil.safePut(payObject, "type", paymentType);
		JsonUtil.safePut(payObject, "id", itemId);
		JsonUtil.safePut(payObject, "cy", currencyCode);
		JsonUtil.safePut(payObject, "num", amount);
		// The result looks like {"ua":..., "pay":{"type":..., "id":..., "cy":"USD", "num":9.99}}.
		jsonObject.put("pay", payObject);
		
		return true;
	}

	@Override
	public EventType getEventType() {
		return EventType.PAY_EVENT;
	}



	/**
	 * The hash comes from toString, while equals below is identity-only, so two events with the
	 * same fields are still unequal.
	 */
	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}



	@Override
	public boolean equals(Object o) {
		// Null is never equal; only the same reference is.
		if (o == null){
			return false;
		}
		
		if (this == o){
			return true;
		}
		
		return false;
	}
	
}
