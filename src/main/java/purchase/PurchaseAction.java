package purchase;

import account.LoginState;
import app.model.PayType;
import billing.PayClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Buys VIP with the chosen pay type; VIP is granted only when the payment service answers paid. */
public final class PurchaseAction implements Function1<PayType, Unit> {
    public static final String PRODUCT_VIP = "vip";
    public static final PurchaseAction buy = new PurchaseAction();

    @Override
    public Unit invoke(PayType payType) {
        if (PayClient.pay(payType.name(), PRODUCT_VIP)) {
            LoginState.setVip(true);
        }
        return Unit.INSTANCE;
    }
}
