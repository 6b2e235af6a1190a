/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the server remembers of invoices (see InvoiceApi): each user's invoice information with its
 * review, and the invoice requests made for paid orders (the wallet's pay trades, see
 * {@link Wallet#trades}) with their review, delivery parcels and receipt.
 *
 * <p>The marketplace's staff review and post invoices in their own back office, which is not
 * rebuilt; tests act for them with the hooks {@link #reviewInfo}, {@link #reviewRequest} and
 * {@link #ship}.
 */
public final class Invoices {

    /** Info review: "1" passed, "3" under review, "4" rejected (no info at all answers "2"). */
    public static final String INFO_PASSED = "1", INFO_REVIEWING = "3", INFO_REJECTED = "4";
    /** Request status: "0" under review, "1" passed, "2" failed, "3" cancelled. */
    public static final String REVIEWING = "0", PASSED = "1", FAILED = "2", CANCELLED = "3";

    /** A user's invoice information (发票信息). */
    public static final class Info {
        public final String id;
        /** "1" personal, "2" company. */
        public String role = "1";
        /** For a company: "1" normal, "2" special VAT. */
        public String kind = "1";
        public String title = "", taxpayerId = "", openingBank = "", accountNumber = "", registrationPlace = "", fixPhone = "";
        public List<String> businessLicense = new ArrayList<>(), taxCertificate = new ArrayList<>(), qualificAuthentic = new ArrayList<>();
        public String status = INFO_REVIEWING;
        public String failMsg = "";

        Info(String id) {
            this.id = id;
        }

        /** The type as the app reads it: "1" personal, "2" company normal, "3" company special. */
        public String type() {
            return "1".equals(role) ? "1" : "2".equals(kind) ? "3" : "2";
        }

        public String typeName() {
            switch (type()) {
                case "1": return "个人普通发票";
                case "2": return "企业普通发票";
                default: return "企业增值税专用发票";
            }
        }
    }

    /** A parcel posting an invoice (物流). */
    public static final class Parcel {
        public final String id;
        public String drawer = "", drawerFirm = "", express = "", trackingNum = "";
        public BigDecimal money;
        public boolean received;

        Parcel(String id) {
            this.id = id;
        }
    }

    /** An invoice request for one paid order. */
    public static final class Invoice {
        public final String id;
        /** The pay trade's number (the order). */
        public final String orderId;
        public final String orderName;
        public final BigDecimal money;
        public String status = REVIEWING;
        public String reason = "";
        public long applyTime;
        public String typeName = "";
        public String receiver = "", mobile = "", address = "";
        public String firm = "";
        public final List<Parcel> parcels = new ArrayList<>();

        Invoice(String id, String orderId, String orderName, BigDecimal money) {
            this.id = id;
            this.orderId = orderId;
            this.orderName = orderName;
            this.money = money;
        }
    }

    private final State state;
    private final Map<String, Info> infos = new HashMap<>();
    /** User id → requests, oldest first. */
    private final Map<String, List<Invoice>> invoices = new HashMap<>();
    private int nextId = 1;

    Invoices(State state) {
        this.state = state;
    }

    /** The user's invoice information, or null. */
    public Info info(String userId) {
        synchronized (state) {
            return infos.get(userId);
        }
    }

    Info newInfo(String userId) {
        Info info = new Info("F" + nextId++);
        infos.put(userId, info);
        return info;
    }

    /** The user's requests, oldest first. */
    public List<Invoice> invoices(String userId) {
        synchronized (state) {
            return invoices.computeIfAbsent(userId, k -> new ArrayList<>());
        }
    }

    Invoice invoice(String userId, String id) {
        for (Invoice invoice : invoices(userId)) {
            if (invoice.id.equals(id)) {
                return invoice;
            }
        }
        return null;
    }

    /** The request made for this order, or null. */
    Invoice forOrder(String userId, String orderId) {
        for (Invoice invoice : invoices(userId)) {
            if (invoice.orderId.equals(orderId)) {
                return invoice;
            }
        }
        return null;
    }

    Invoice newInvoice(String userId, String orderId, String orderName, BigDecimal money) {
        Invoice invoice = new Invoice("I" + nextId++, orderId, orderName, money);
        invoices(userId).add(invoice);
        return invoice;
    }

    /** True while one of the user's requests is under review (the information may not change then). */
    boolean reviewing(String userId) {
        for (Invoice invoice : invoices(userId)) {
            if (REVIEWING.equals(invoice.status)) {
                return true;
            }
        }
        return false;
    }

    /** The user's paid orders (pay trades), newest first. */
    List<Wallet.Trade> paidOrders(String userId) {
        List<Wallet.Trade> orders = new ArrayList<>();
        List<Wallet.Trade> trades = state.wallet(userId).trades;
        for (int i = trades.size() - 1; i >= 0; i--) {
            Wallet.Trade trade = trades.get(i);
            if (Wallet.PAY.equals(trade.typeId) && "支付成功".equals(trade.status)) {
                orders.add(trade);
            }
        }
        return orders;
    }

    /** Test hook (staff): passes the user's invoice information, or rejects it with a reason. */
    public void reviewInfo(String userId, boolean pass, String failMsg) {
        synchronized (state) {
            Info info = infos.get(userId);
            info.status = pass ? INFO_PASSED : INFO_REJECTED;
            info.failMsg = pass ? "" : failMsg;
        }
    }

    /** Test hook (staff): passes a request under review, or fails it with a reason. */
    public void reviewRequest(String userId, String invoiceId, boolean pass, String reason) {
        synchronized (state) {
            Invoice invoice = invoice(userId, invoiceId);
            if (invoice != null && REVIEWING.equals(invoice.status)) {
                invoice.status = pass ? PASSED : FAILED;
                invoice.reason = pass ? "" : reason;
            }
        }
    }

    /** Test hook (staff): posts the invoice of a passed request; the user then confirms receipt. */
    public Parcel ship(String userId, String invoiceId, String express, String trackingNum) {
        synchronized (state) {
            Invoice invoice = invoice(userId, invoiceId);
            if (invoice == null || !PASSED.equals(invoice.status)) {
                return null;
            }
            Parcel parcel = new Parcel("P" + nextId++);
            parcel.drawer = invoice.receiver;
            parcel.drawerFirm = invoice.firm;
            parcel.express = express;
            parcel.trackingNum = trackingNum;
            parcel.money = invoice.money;
            invoice.parcels.add(parcel);
            return parcel;
        }
    }
}
