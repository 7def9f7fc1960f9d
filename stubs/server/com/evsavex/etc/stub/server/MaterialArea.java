package com.evsavex.etc.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in, materials area: the employee's delivery addresses (J59) that material orders
 * ship to.
 */
public class MaterialArea {

    /** A delivery address, fields as the app's AddressBean. */
    public static class Address {
        public String id, empId, contact, phone, province, city, region, address, detail;
    }

    private final BackendStub stub;
    private final List<Address> addresses = new ArrayList<>();

    MaterialArea(BackendStub stub) {
        this.stub = stub;
        stub.route("GET", "em/address/getList", c -> addresses(c.user().id));
        stub.route("POST", "em/address/add", c -> {
            Address a = new Address();
            a.empId = c.user().id;
            a.contact = c.require("contact");
            a.phone = AccountArea.mobile(c.require("phone"));
            a.address = c.require("address");
            a.detail = c.require("detail");
            a.province = c.param("province");
            a.city = c.param("city");
            a.region = c.param("region");
            a.id = stub.nextId();
            addresses.add(a);
            return true;
        });
    }

    /** The addresses of one employee, in the order added. */
    public List<Address> addresses(String empId) {
        synchronized (stub) {
            List<Address> mine = new ArrayList<>();
            for (Address a : addresses) {
                if (a.empId.equals(empId)) mine.add(a);
            }
            return mine;
        }
    }
}
