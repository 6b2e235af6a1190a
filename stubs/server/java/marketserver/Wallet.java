/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * One user's money (kept in {@link State#wallet(String)}): balance, commission, escrowed rewards,
 * the trades with their records, bank cards and withdrawals. Change it with the State locked.
 *
 * <p>The balance ({@link #remainMoney}) grows only by a paid recharge (the payment service's
 * notification, see WalletApi) or a return; commission only through {@link #addCommission} (the
 * invitation rewards that fill it are not rebuilt; tests use it as their hook).
 */
public final class Wallet {

    /** Trading types (data.json "tradingTypes" ids). */
    public static final String RECHARGE = "1", WITHDRAW = "2", COMMISSION = "3", PAY = "4", RETURN = "5";

    /** A trade and its record (充值、提现、佣金、支付、退回). */
    public static final class Trade {
        public final String id;
        public final String typeId;
        public final String typeName;
        public final BigDecimal money;
        /** True for money in (+). */
        public final boolean plus;
        public final String remark;
        public String status;
        public long updateTime = System.currentTimeMillis();

        Trade(String id, String typeId, String typeName, BigDecimal money, boolean plus, String remark, String status) {
            this.id = id;
            this.typeId = typeId;
            this.typeName = typeName;
            this.money = money;
            this.plus = plus;
            this.remark = remark;
            this.status = status;
        }
    }

    /** A bound bank card. */
    public static final class Card {
        public final String id;
        public String realName, bankName, cardNo, bankSubName, provinceId, cityId, countyId;
        public boolean isDefault;

        Card(String id) {
            this.id = id;
        }
    }

    /** A withdrawal (提现申请). */
    public static final class Withdrawal {
        public final BigDecimal money;
        public final BigDecimal fee;
        /** "1" bank card, "2" Alipay. */
        public final String type;
        /** The card id or the Alipay account. */
        public final String account;
        public String status = "审核中";
        public final long addTime = System.currentTimeMillis();

        Withdrawal(BigDecimal money, BigDecimal fee, String type, String account) {
            this.money = money;
            this.fee = fee;
            this.type = type;
            this.account = account;
        }
    }

    public final String userId;
    public BigDecimal remainMoney = zero();
    /** Part of the balance that came back (returns); withdrawn first. */
    public BigDecimal returnedMoney = zero();
    public BigDecimal commission = zero();
    public BigDecimal earnestMoney = zero();
    /** Rewards held in escrow (悬赏赏金). */
    public BigDecimal rewardMoney = zero();
    /** Total recharged (paid). */
    public BigDecimal rechargeMoney = zero();
    /** Total asked to withdraw. */
    public BigDecimal withdrawMoney = zero();
    /** Newest last. */
    public final List<Trade> trades = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    /** Newest last. */
    public final List<Withdrawal> withdrawals = new ArrayList<>();

    Wallet(String userId) {
        this.userId = userId;
    }

    static BigDecimal zero() {
        return BigDecimal.ZERO.setScale(2);
    }

    /** "12.50". */
    static String format(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A positive amount with at most two decimals, or null. */
    static BigDecimal parseMoney(String text) {
        try {
            BigDecimal money = new BigDecimal(text.trim());
            if (money.signum() <= 0 || money.scale() > 2) {
                return null;
            }
            return money.setScale(2);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Balance and commission together (what can be withdrawn or paid with the commission). */
    public BigDecimal available() {
        return remainMoney.add(commission);
    }

    Trade addTrade(State state, String typeId, String typeName, BigDecimal money, boolean plus, String remark, String status) {
        Trade trade = new Trade(state.newTradeNumber(), typeId, typeName, money, plus, remark, status);
        trades.add(trade);
        return trade;
    }

    /** Test hook: commission earned (e.g. from invitations), with its record. */
    public void addCommission(State state, String money, String remark) {
        synchronized (state) {
            BigDecimal amount = new BigDecimal(money).setScale(2);
            commission = commission.add(amount);
            addTrade(state, COMMISSION, "佣金", amount, true, remark, "已到账");
        }
    }

    /** Takes money from the balance, then (when allowed) from the commission; false when short. */
    boolean pay(BigDecimal money, boolean useCommission) {
        BigDecimal usable = useCommission ? available() : remainMoney;
        if (usable.compareTo(money) < 0) {
            return false;
        }
        BigDecimal fromBalance = money.min(remainMoney);
        remainMoney = remainMoney.subtract(fromBalance);
        returnedMoney = returnedMoney.min(remainMoney);
        commission = commission.subtract(money.subtract(fromBalance));
        return true;
    }

    Card card(String id) {
        for (Card card : cards) {
            if (card.id.equals(id)) {
                return card;
            }
        }
        return null;
    }

    Card defaultCard() {
        for (Card card : cards) {
            if (card.isDefault) {
                return card;
            }
        }
        return null;
    }
}
