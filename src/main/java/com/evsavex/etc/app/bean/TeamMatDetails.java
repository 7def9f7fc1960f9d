/*
 * Models a team's material summary: id, name and type, plus ETC, integrated and OBU totals kept as
 * strings, and a list of per-material stock rows. The nested MatDetailV125sBean holds one row
 * keyed by category and material id. Its norStock is a string that, as the sample above shows, may
 * be negative.
 */
package com.evsavex.etc.app.bean;

import java.util.List;

public class TeamMatDetails {

    /**
     * id : 8b2abe0e02d3cfffb08f7c8152ef021e
     * matDetailV125s : [{"catId":"1b3d7595cdfc75382e7a5079a253aae2","matId":"536933912b9abe9a95dd64b63f691b40","matName":"包","norStock":"469"},{"catId":"37090fd70afc7928e6a09ed7399ca40c","matId":"55e1969daa7ced3ba595055b5be6106f","matName":"主板","norStock":"-1"},{"catId":"99b6abeb33eb6bd30aeb5ba7b9553b9e","matId":"54888111966a6d1ecf62485b3ede9199","matName":"电线","norStock":"-3064"},{"catId":"a775303b80e5e269ce5726c9048318de","matId":"464be9bca32f762262d68afc13ed975d","matName":"OBU盖","norStock":"-368"},{"catId":"bb7f0af527eebca6724bd0ad28000c96","matId":"a46d591c32f410c0fac82ddd2742aa1d","matName":"ETC盖","norStock":"1"},{"catId":"c94ed1921df77ce40d0989247139977d","matId":"3e865ec6cb496577c0d0ec53fe59d36d","matName":"支架","norStock":"16"}]
     * name : AI测试3组
     * totalEtc : 000
     * totalIntegrated : 000
     * totalObu : 000
     * type : 3
     */

    public String id;
    public String name;
    public String totalEtc;
    public String totalIntegrated;
    public String totalObu;
    public String type;
    /**
     * Named to match the matDetailV125s key in the sample data above. Each element is one
     * per-material row.
     */
    public List<MatDetailV125sBean> matDetailV125s;

    /**
     * Static nested class, so rows can be created without an enclosing TeamMatDetails instance.
     */
    public static class MatDetailV125sBean {
        /**
         * catId : 1b3d7595cdfc75382e7a5079a253aae2
         * matId : 536933912b9abe9a95dd64b63f691b40
         * matName : 包
         * norStock : 469
         */

        public String catId;
        public String matId;
        public String matName;
        public String norStock;
    }
}
