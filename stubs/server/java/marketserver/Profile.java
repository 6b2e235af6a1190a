/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's profile beyond the User fields (nickname, QQ, avatar and real name live there): contact
 * fields, resident area, real-name verification, delivery addresses, bound third-party accounts.
 * Test hooks: set {@link #authStatus} / {@link #failMsg} to review a verification.
 */
public final class Profile {

    /** At most this many delivery addresses. */
    public static final int MAX_ADDRESSES = 3;

    public String email = "";
    public String telephone = "";
    /** Resident area: its code (as the app sends it) and its name. */
    public String areaCode = "";
    public String areaName = "";
    public String detailAddress = "";
    public String introduction = "";

    /** Real-name verification: "0" none, "1" under review, "2" passed, "3" failed. */
    public String authStatus = "0";
    /** 1 personal, 2 company, 0 none. */
    public int authCategory;
    public String failMsg = "";
    /** The fields of the last submission (area, realName, idNumber, fontPic, ... as sent). */
    public JSONObject info = new JSONObject(true);

    /** Delivery addresses in saving order. */
    public final List<Address> addresses = new ArrayList<>();
    private int nextAddressId = 1;

    /** Bound third-party accounts: "wx" | "qq" | "wb" → open id. */
    public final Map<String, String> thirds = new HashMap<>();

    /** One delivery address. */
    public static final class Address {
        public final String id;
        public String name, mobile, province, city, area, detail;
        public boolean isDefault;

        Address(String id) {
            this.id = id;
        }

        JSONObject toJson() {
            return Reply.obj("id", id, "name", name, "mobile", mobile, "province", province, "city", city,
                    "area", area, "detail", detail, "isDefault", isDefault ? "1" : "0");
        }
    }

    public Address newAddress() {
        Address address = new Address(String.valueOf(nextAddressId++));
        addresses.add(address);
        return address;
    }

    Address address(String id) {
        for (Address address : addresses) {
            if (address.id.equals(id)) {
                return address;
            }
        }
        return null;
    }

    public void makeDefault(Address chosen) {
        for (Address address : addresses) {
            address.isDefault = address == chosen;
        }
    }
}
