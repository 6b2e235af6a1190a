/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Invoices (kept in {@link Invoices}): the user's invoice information (personal, company normal or
 * company special VAT with licence pictures) with its review, the paid orders not yet invoiced (the
 * wallet's pay trades), invoice requests with their status, cancelling and asking again, the
 * delivery parcels and confirming receipt. The tip texts are operator data (data.json
 * "invoiceAnnotation").
 *
 * <p>requestInvoiceInfo.do answers incoiceStatus "1" information passed, "2" none yet, "3" under
 * review, "4" rejected (msg: the reason), as the invoice fragments read it.
 */
final class InvoiceApi implements Api {

    @Override
    public void register(Routes routes) {
        routes.member("api/member/invoice/requestInvoiceInfo.do", this::invoiceInfo)
                .member("api/member/invoice/requestInvoiceAnnotation.do", r -> Reply.ok("获取成功", r.data().object("invoiceAnnotation")))
                .member("api/member/incoice/setIncoiceInfo.do", this::setInvoiceInfo)
                .member("api/invoice/checkInvoiceCanEdit.do", this::checkCanEdit)
                .member("api/member/invoice/requestNoHaveInvoice.do", this::notInvoiced)
                .member("api/member/invoice/requestHaveInvoice.do", this::requested)
                .member("api/member/invoice/applyInvoice.do", this::apply)
                .member("api/member/invoice/callOffInvoice.do", this::cancel)
                .member("api/member/invoice/requestInvoiceDetails.do", this::details)
                .member("api/member/invoice/confirmReceipt.do", this::confirmReceipt);
    }

    private static final String EDIT_BLOCKED = "您有正在审核的发票申请，暂不能修改发票信息";

    private static Invoices invoices(Request request) {
        return request.state().invoices;
    }

    private static String userId(Request request) {
        return request.user().id;
    }

    // ---------------------------------------------------------------- invoice information

    private Reply invoiceInfo(Request request) {
        Invoices.Info info = invoices(request).info(userId(request));
        if (info == null) {
            return Reply.ok("您还没有填写发票信息，请先填写", Reply.obj("incoiceStatus", "2"));
        }
        String msg;
        switch (info.status) {
            case Invoices.INFO_PASSED: msg = "获取成功"; break;
            case Invoices.INFO_REJECTED: msg = info.failMsg; break;
            default: msg = "您的发票信息正在审核中，请耐心等待"; break;
        }
        return Reply.ok(msg, Reply.obj(
                "incoiceType", info.type(),
                "invoiceTitle", info.title,
                "taxpayerId", info.taxpayerId,
                "imgPath_businessLicense", urls(request, info.businessLicense),
                "openingBank", info.openingBank,
                "accountNumber", info.accountNumber,
                "registrationPlace", info.registrationPlace,
                "fixPhone", info.fixPhone,
                "imgPath_taxCertificate", urls(request, info.taxCertificate),
                "imgPath_qualificAuthentic", urls(request, info.qualificAuthentic),
                "invoiceInfoId", info.id,
                "incoiceStatus", info.status,
                "incoiceTypeStr", info.typeName(),
                "openerType", info.role));
    }

    private static JSONArray urls(Request request, List<String> paths) {
        JSONArray list = new JSONArray();
        for (String path : paths) {
            list.add(request.absoluteUrl(path));
        }
        return list;
    }

    private static List<String> paths(Request request, String name) {
        List<String> paths = new ArrayList<>();
        for (String path : request.param(name, "").split(",")) {
            if (!path.trim().isEmpty()) {
                paths.add(path.trim());
            }
        }
        return paths;
    }

    /**
     * invoiceRole (1 personal, 2 company), incoiceType (company: 1 normal, 2 special), invoiceTitle,
     * taxpayerId, openingBank, accountNumber, registrationPlace, fixPhone, imgPath_businessLicense,
     * imgPath_taxCertificate, imgPath_qualificAuthentic (paths, comma separated), infoId (when
     * editing). Saved information goes to review. data: resCode "1" saved, "2" not now; resMsg.
     */
    private Reply setInvoiceInfo(Request request) {
        String role = request.param("invoiceRole", "");
        String kind = request.param("incoiceType", "1");
        if (!role.equals("1") && !role.equals("2")) {
            return Reply.fail("请选择发票类型");
        }
        String title = request.param("invoiceTitle", "");
        if (title.isEmpty() || title.length() > 30) {
            return Reply.fail("发票抬头不能为空且不能超过30个字符");
        }
        boolean special = role.equals("2") && kind.equals("2");
        List<String> licence = paths(request, "imgPath_businessLicense");
        List<String> tax = paths(request, "imgPath_taxCertificate");
        List<String> qualification = paths(request, "imgPath_qualificAuthentic");
        if (role.equals("2")) {
            if (request.param("taxpayerId", "").isEmpty()) {
                return Reply.fail("纳税人识别号不能为空");
            }
            if (licence.isEmpty()) {
                return Reply.fail("请上传营业执照复印件");
            }
        }
        if (special) {
            for (String name : Arrays.asList("openingBank", "accountNumber", "registrationPlace", "fixPhone")) {
                if (request.param(name, "").isEmpty()) {
                    return Reply.fail("请填写完整的增值税专用发票信息");
                }
            }
            if (tax.isEmpty() || qualification.isEmpty()) {
                return Reply.fail("请上传税务登记证和一般纳税人资格证书复印件");
            }
        }
        String userId = userId(request);
        Invoices.Info info = invoices(request).info(userId);
        String infoId = request.param("infoId", "");
        if (!infoId.isEmpty() && (info == null || !info.id.equals(infoId))) {
            return Reply.fail("发票信息不存在");
        }
        if (invoices(request).reviewing(userId)) {
            return Reply.ok("保存失败", Reply.obj("resCode", "2", "resMsg", EDIT_BLOCKED));
        }
        if (info == null) {
            info = invoices(request).newInfo(userId);
        }
        info.role = role;
        info.kind = role.equals("2") ? (special ? "2" : "1") : "1";
        info.title = title;
        info.taxpayerId = role.equals("2") ? request.param("taxpayerId", "") : "";
        info.openingBank = special ? request.param("openingBank", "") : "";
        info.accountNumber = special ? request.param("accountNumber", "") : "";
        info.registrationPlace = special ? request.param("registrationPlace", "") : "";
        info.fixPhone = special ? request.param("fixPhone", "") : "";
        info.businessLicense = role.equals("2") ? licence : new ArrayList<>();
        info.taxCertificate = special ? tax : new ArrayList<>();
        info.qualificAuthentic = special ? qualification : new ArrayList<>();
        info.status = Invoices.INFO_REVIEWING;
        info.failMsg = "";
        return Reply.ok("保存成功", Reply.obj("resCode", "1", "resMsg", "发票信息已提交，请等待审核"));
    }

    /** data: canEdit (false while a request is under review), failMsg. */
    private Reply checkCanEdit(Request request) {
        boolean reviewing = invoices(request).reviewing(userId(request));
        return Reply.ok("获取成功", Reply.obj("canEdit", !reviewing, "failMsg", reviewing ? EDIT_BLOCKED : ""));
    }

    // ---------------------------------------------------------------- orders and requests

    /** True when the order has a request under review or passed (it is invoiced). */
    private static boolean invoiced(Invoices.Invoice invoice) {
        return invoice != null && (Invoices.REVIEWING.equals(invoice.status) || Invoices.PASSED.equals(invoice.status));
    }

    /** page, size: the paid orders without an invoice, newest first. */
    private Reply notInvoiced(Request request) {
        String userId = userId(request);
        List<JSONObject> items = new ArrayList<>();
        for (Wallet.Trade order : invoices(request).paidOrders(userId)) {
            if (!invoiced(invoices(request).forOrder(userId, order.id))) {
                items.add(Reply.obj("taskNo", order.id, "taskName", order.remark, "incoiceId", "",
                        "incoiceMoney", Wallet.format(order.money), "incoiceStatus", "", "incoiceApplyTime", "",
                        "reason", null, "taskId", order.id));
            }
        }
        return Reply.ok("获取成功", WalletApi.page(request, items));
    }

    private static JSONObject row(Invoices.Invoice invoice) {
        return Reply.obj("taskNo", invoice.orderId, "taskName", invoice.orderName, "incoiceId", invoice.id,
                "incoiceMoney", Wallet.format(invoice.money), "incoiceStatus", invoice.status,
                "incoiceApplyTime", String.valueOf(invoice.applyTime),
                "reason", invoice.reason.isEmpty() ? null : invoice.reason, "taskId", invoice.orderId);
    }

    /** page, size, type ("" all, else a status): the user's requests, newest first. */
    private Reply requested(Request request) {
        String type = request.param("type", "");
        List<Invoices.Invoice> all = invoices(request).invoices(userId(request));
        List<Invoices.Invoice> sorted = new ArrayList<>(all);
        java.util.Collections.reverse(sorted);
        sorted.sort((a, b) -> Long.compare(b.applyTime, a.applyTime));
        List<JSONObject> items = new ArrayList<>();
        for (Invoices.Invoice invoice : sorted) {
            if (type.isEmpty() || type.equals(invoice.status)) {
                items.add(row(invoice));
            }
        }
        return Reply.ok("获取成功", WalletApi.page(request, items));
    }

    /**
     * incoiceId (the orders, comma separated), addressId: asks for an invoice of each order, to be
     * posted to the address; a cancelled or failed request of an order is asked again.
     */
    private Reply apply(Request request) {
        String userId = userId(request);
        Invoices all = invoices(request);
        Invoices.Info info = all.info(userId);
        if (info == null || !Invoices.INFO_PASSED.equals(info.status)) {
            return Reply.fail("发票信息未审核通过，暂不能申请开票");
        }
        Profile.Address address = request.state().profile(userId).address(request.param("addressId", ""));
        if (address == null) {
            return Reply.fail("请选择收货地址！");
        }
        List<Wallet.Trade> orders = new ArrayList<>();
        for (String id : request.param("incoiceId", "").split(",")) {
            Wallet.Trade order = null;
            for (Wallet.Trade paid : all.paidOrders(userId)) {
                if (paid.id.equals(id.trim())) {
                    order = paid;
                }
            }
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            if (invoiced(all.forOrder(userId, order.id))) {
                return Reply.fail("订单" + order.id + "已申请开票");
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            return Reply.fail("请选择开票订单");
        }
        for (Wallet.Trade order : orders) {
            Invoices.Invoice invoice = all.forOrder(userId, order.id);
            if (invoice == null) {
                invoice = all.newInvoice(userId, order.id, order.remark, order.money);
            }
            invoice.status = Invoices.REVIEWING;
            invoice.reason = "";
            invoice.applyTime = System.currentTimeMillis();
            invoice.typeName = info.typeName();
            invoice.firm = "2".equals(info.role) ? info.title : "";
            invoice.receiver = address.name;
            invoice.mobile = address.mobile;
            invoice.address = address.province + address.city + address.area + address.detail;
            invoice.parcels.clear();
        }
        return Reply.ok("申请成功");
    }

    /** incoiceId: cancels a request under review. data: result. */
    private Reply cancel(Request request) {
        Invoices.Invoice invoice = invoices(request).invoice(userId(request), request.param("incoiceId", ""));
        if (invoice == null) {
            return Reply.fail("发票申请不存在", Reply.obj("result", false));
        }
        if (!Invoices.REVIEWING.equals(invoice.status)) {
            return Reply.fail("只有审核中的发票申请可以取消", Reply.obj("result", false));
        }
        invoice.status = Invoices.CANCELLED;
        return Reply.ok("取消成功", Reply.obj("result", true));
    }

    /** incoiceId: the request with its delivery address and parcels. */
    private Reply details(Request request) {
        Invoices.Invoice invoice = invoices(request).invoice(userId(request), request.param("incoiceId", ""));
        if (invoice == null) {
            return Reply.fail("发票申请不存在");
        }
        JSONArray parcels = new JSONArray();
        for (Invoices.Parcel parcel : invoice.parcels) {
            parcels.add(Reply.obj("id", parcel.id, "drawer", parcel.drawer,
                    "shipmentsStatus", (parcel.received ? "已签收" : "已发货") + "（" + parcel.express + "）",
                    "drawerFirm", parcel.drawerFirm, "trackingNum", parcel.trackingNum,
                    "money", Wallet.format(parcel.money), "shipment", parcel.received ? "0" : "1"));
        }
        String applyTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(invoice.applyTime), ZoneId.systemDefault())
                .format(Notices.TIME);
        return Reply.ok("获取成功", Reply.obj(
                "incoiceId", invoice.id,
                "incoiceMoney", Wallet.format(invoice.money),
                "incoiceStatus", invoice.status,
                "invoiceType", invoice.typeName,
                "incoiceApplyTime", applyTime,
                "addressBean", Reply.obj("name", invoice.receiver, "mobile", invoice.mobile, "address", invoice.address),
                "logisticsInfos", parcels));
    }

    /** invoiceInfoId (the parcel), trackingNum: the user has received the parcel. */
    private Reply confirmReceipt(Request request) {
        String parcelId = request.param("invoiceInfoId", "");
        for (Invoices.Invoice invoice : invoices(request).invoices(userId(request))) {
            for (Invoices.Parcel parcel : invoice.parcels) {
                if (parcel.id.equals(parcelId) && parcel.trackingNum.equals(request.param("trackingNum", ""))) {
                    if (parcel.received) {
                        return Reply.fail("已确认收货");
                    }
                    parcel.received = true;
                    return Reply.ok("确认收货成功");
                }
            }
        }
        return Reply.fail("物流信息不存在");
    }
}
