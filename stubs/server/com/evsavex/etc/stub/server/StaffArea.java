package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, staff area (J69 "人员管理"): the organisation tree a channel company keeps, of
 * departments, sub-channels hung under a department, and the employees of each department
 * (AccountArea's). A manager edits the unit managed and the ones below it; only an empty department
 * can be deleted.
 */
public class StaffArea {

    /** A department of companyId (under the department parentId, if any), or a sub-channel company under the department parentId. */
    public static class Unit {
        public String id, name, companyId, parentId, managerId;
        public final boolean channel;

        Unit(boolean channel) {
            this.channel = channel;
        }
    }

    // ChildInfo.type / ChildListRes.type
    private static final int CHANNEL = 1, DEPT = 2, PERSON = 3;

    private final BackendStub stub;
    private final Map<String, Unit> units = new LinkedHashMap<>();

    StaffArea(BackendStub stub) {
        this.stub = stub;
        // The seed company and department of AccountArea; its employee manages the department.
        Unit company = put(new Unit(true), "700000000000000001", "示例渠道公司", null, null);
        put(new Unit(false), "710000000000000001", "业务一部", company.id, null).managerId =
                stub.account().employee("13800000000").id;

        stub.route("GET", "em/v1.0/get-dept-child-list", c -> list(c, unit(c.require("deptId"), false, "部门不存在")));
        stub.route("GET", "em/v1.0/get-company-child-list", c -> list(c, unit(c.require("companyId"), true, "渠道不存在")));
        stub.route("GET", "em/employee/v1.0/get-dept", c -> {
            c.user();
            return deptInfo(unit(c.require("deptId"), false, "部门不存在"));
        });
        stub.route("GET", "em/v1.0/get-dept-list", c -> {
            String mine = c.user().companyId;
            JsonArray list = new JsonArray();
            for (Unit u : units.values()) {
                if (!u.channel && mine.equals(u.companyId)) list.add(deptInfo(u));
            }
            return list;
        });
        stub.route("POST", "em/v1.0/delete-dept", c -> {
            Unit dept = unit(c.require("deptId"), false, "部门不存在");
            if (!manages(c.user(), dept)) throw new Fail(20604, "无权删除该部门");
            for (Unit u : units.values()) {
                if (dept.id.equals(u.parentId)) throw new Fail(20602, "该部门下还有下级部门或渠道，不能删除");
            }
            if (people(dept) > 0) throw new Fail(20603, "该部门下还有人员，不能删除");
            units.remove(dept.id);
            return true;
        });
        stub.route("POST", "em/v1.0/update-dept", c -> {
            Unit dept = unit(c.require("deptId"), false, "部门不存在");
            if (!manages(c.user(), dept)) throw new Fail(20604, "无权修改该部门");
            dept.name = c.require("name");
            return true;
        });
        stub.route("POST", "em/v1.0/create-dept", c -> {
            Unit parent = unit(c.require("pdeptId"), false, "部门不存在");
            if (!manages(c.user(), parent)) throw new Fail(20604, "无权在该部门下新建");
            Unit dept = addDept(parent.id, c.require("name"));
            try {
                dept.managerId = newEmployee(c, "managerName", "mobile", "managerIdCard", dept).id;
            } catch (Fail f) {
                // A refused manager leaves no department behind.
                units.remove(dept.id);
                throw f;
            }
            return true;
        });
        stub.route("POST", "em/v1.0/create-channel", c -> {
            Unit parent = unit(c.require("pdeptId"), false, "部门不存在");
            if (!manages(c.user(), parent)) throw new Fail(20604, "无权在该部门下新建");
            Unit channel = addChannel(parent.id, c.require("name"));
            // A new channel company starts with one department, run by its manager.
            Unit first = addDept(channel.id, "综合部");
            try {
                channel.managerId = first.managerId = newEmployee(c, "managerName", "mobile", "managerIdCard", first).id;
            } catch (Fail f) {
                units.remove(first.id);
                units.remove(channel.id);
                throw f;
            }
            return true;
        });
        stub.route("GET", "em/employee/v1.0/get-company", c -> {
            c.user();
            Unit channel = unit(c.require("companyId"), true, "渠道不存在");
            AccountArea.Employee manager = channel.managerId == null ? null : stub.account().employee(channel.managerId);
            Unit parent = channel.parentId == null ? null : units.get(channel.parentId);
            return Json.obj("id", channel.id, "name", channel.name, "managerName", manager == null ? null : manager.name,
                    "managerPhone", manager == null ? null : manager.mobile, "managerDept", parent == null ? null : parent.name);
        });
        stub.route("POST", "em/v1.0/create-em", c -> {
            Unit dept = unit(c.require("deptId"), false, "部门不存在");
            if (!manages(c.user(), dept)) throw new Fail(20604, "无权在该部门下新建");
            newEmployee(c, "name", "mobileNumber", "idCard", dept);
            return true;
        });
        stub.route("POST", "em/v1.0/update-em", c -> {
            AccountArea.Employee e = employee(c, c.require("emId"));
            Unit dept = unit(c.require("deptId"), false, "部门不存在");
            String mobile = c.require("mobileNumber");
            AccountArea.Employee other = stub.account().employee(mobile);
            if (other != null && other != e) throw new Fail(20606, "该手机号已被使用");
            e.name = c.require("name");
            e.idCard = c.require("idCard");
            e.mobile = mobile;
            place(e, dept);
            return true;
        });
        stub.route("POST", "em/v1.0/delete-em", c -> {
            AccountArea.Employee e = employee(c, c.require("emId"));
            e.status = 0;
            e.deptId = null;
            stub.account().endSessions(e.id);
            return true;
        });
    }

    // ---- state accessors for tests ----

    /** A department under a department (or, for a sub-channel's first level, under that channel). */
    public Unit addDept(String parentId, String name) {
        synchronized (stub) {
            Unit parent = units.get(parentId);
            return put(new Unit(false), stub.nextId(), name, parent.channel ? parent.id : parent.companyId,
                    parent.channel ? null : parent.id);
        }
    }

    /** A sub-channel company hung under a department. */
    public Unit addChannel(String parentDeptId, String name) {
        synchronized (stub) {
            return put(new Unit(true), stub.nextId(), name, null, parentDeptId);
        }
    }

    // ---- the tree, for the other areas (called under the stub's lock) ----

    Unit unitOf(String id) {
        return units.get(id);
    }

    /** Departments and sub-channels right below a unit. */
    List<Unit> children(Unit of) {
        List<Unit> list = new ArrayList<>();
        for (Unit u : units.values()) {
            if (isChild(u, of)) list.add(u);
        }
        return list;
    }

    /** The unit above: a department's parent department or company, a sub-channel's department. */
    Unit above(Unit u) {
        return parent(u);
    }

    /** Whether the employee works in the unit or below it. */
    boolean within(AccountArea.Employee e, Unit unit) {
        for (Unit at = e.deptId == null ? null : units.get(e.deptId); at != null; at = parent(at)) {
            if (at == unit) return true;
        }
        return false;
    }

    // ---- helpers ----

    /** An employee someone above them manages (never oneself). */
    private AccountArea.Employee employee(Call c, String id) {
        AccountArea.Employee me = c.user();
        AccountArea.Employee e = stub.account().employee(id);
        Unit dept = e == null || e.deptId == null ? null : units.get(e.deptId);
        if (dept == null) throw new Fail(20605, "人员不存在");
        if (e == me || !manages(me, dept)) throw new Fail(20604, "无权修改该人员");
        return e;
    }

    /** A new employee of a unit from the request's name, mobile and ID card fields; the mobile must be new. */
    private AccountArea.Employee newEmployee(Call c, String nameField, String mobileField, String idCardField, Unit dept) {
        String name = c.require(nameField), mobile = c.require(mobileField), idCard = c.require(idCardField);
        if (stub.account().employee(mobile) != null) throw new Fail(20606, "该手机号已被使用");
        AccountArea.Employee e = stub.account().addEmployee(mobile, name);
        e.idCard = idCard;
        place(e, dept);
        return e;
    }

    private void place(AccountArea.Employee e, Unit dept) {
        Unit company = units.get(dept.companyId);
        e.deptId = dept.id;
        e.deptName = dept.name;
        e.companyId = company.id;
        e.companyName = company.name;
    }

    private Unit put(Unit u, String id, String name, String companyId, String parentId) {
        u.id = id;
        u.name = name;
        u.companyId = companyId;
        u.parentId = parentId;
        units.put(id, u);
        return u;
    }

    private Unit unit(String id, boolean channel, String missing) {
        Unit u = units.get(id);
        if (u == null || u.channel != channel) throw new Fail(20601, missing);
        return u;
    }

    /** The unit's children: departments and sub-channels below it, then its employees. */
    private Object list(Call c, Unit unit) {
        AccountArea.Employee me = c.user();
        boolean mayEdit = manages(me, unit);
        JsonArray children = new JsonArray();
        for (Unit u : units.values()) {
            if (isChild(u, unit)) {
                children.add(Json.obj("id", u.id, "name", u.name, "type", u.channel ? CHANNEL : DEPT, "total", people(u),
                        "isSelf", false, "isManager", false, "isUpdate", mayEdit));
            }
        }
        for (AccountArea.Employee e : stub.account().employees()) {
            if (!unit.channel && unit.id.equals(e.deptId)) {
                children.add(Json.obj("id", e.id, "name", e.name, "type", PERSON, "total", 1, "isSelf", e == me,
                        "isManager", e.id.equals(unit.managerId), "isUpdate", mayEdit && e != me));
            }
        }
        AccountArea.Employee manager = unit.managerId == null ? null : stub.account().employee(unit.managerId);
        return Json.obj("id", unit.id, "name", unit.name, "type", unit.channel ? CHANNEL : DEPT, "total", people(unit),
                "isManager", manager == me, "manager", manager == null ? "" : manager.name, "isUpdate", mayEdit,
                "childInfos", children);
    }

    private JsonObject deptInfo(Unit d) {
        AccountArea.Employee manager = d.managerId == null ? null : stub.account().employee(d.managerId);
        Unit parent = d.parentId == null ? null : units.get(d.parentId);
        return Json.obj("id", d.id, "name", d.name, "managerName", manager == null ? null : manager.name,
                "managerPhone", manager == null ? null : manager.mobile, "pdeptId", d.parentId,
                "pdeptName", parent == null ? null : parent.name);
    }

    private boolean isChild(Unit u, Unit of) {
        // A channel's own departments have no parent department; the others hang under a department.
        return of.channel ? !u.channel && u.parentId == null && of.id.equals(u.companyId) : of.id.equals(u.parentId);
    }

    private Unit parent(Unit u) {
        return units.get(u.parentId != null ? u.parentId : u.channel ? null : u.companyId);
    }

    /** Whether the employee manages this unit or one above it. */
    private boolean manages(AccountArea.Employee me, Unit u) {
        for (Unit at = u; at != null; at = parent(at)) {
            if (me.id.equals(at.managerId)) return true;
        }
        return false;
    }

    /** Employees in the unit and everything below it. */
    private int people(Unit unit) {
        int n = 0;
        for (AccountArea.Employee e : stub.account().employees()) {
            Unit d = units.get(e.deptId);
            for (Unit at = d; at != null; at = parent(at)) {
                if (at == unit) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }
}
