/*
 * Shows one stock segment's start, end and mark column. Which segment fields appear depends on the
 * material category id and the mark type given at construction.
 */
package com.evsavex.etc.app.item;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.bean.TeamStockSegment;
import com.evsavex.etc.app.databinding.ItemMaterialSegmentBinding;

public class MaterialSegmentItem extends DefaultAdapter.BaseItem {
    TeamStockSegment teamStockSegment;
    String catId;
    MarkType markType;

    public MaterialSegmentItem(
            TeamStockSegment bean, String catId,
            MarkType markType
    ) {
        // Passes no bean and variable id 0, so the binding gets this item through setItem in
        // onBindViewHolder instead.
        super(R.layout.item_material_segment, null, 0);
        teamStockSegment = bean;
        this.catId = catId;
        this.markType = markType;
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, @NonNull ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        ((ItemMaterialSegmentBinding) viewBind).setItem(this);
    }

    public String getStart() {
        if (null == teamStockSegment) {
            return "";
        }
        // catId "1" reads the etc fields, and "2" or "4" the obu fields; any other catId, or a
        // null segment, gives an empty string.
        if ("1".equals(catId)) {
            return teamStockSegment.etcStart;
        } else if ("2".equals(catId) || "4".equals(catId)) {
            return teamStockSegment.obuStart;
        }
        return "";
    }

    public String getEnd() {
        if (null == teamStockSegment) {
            return "";
        }
        if ("1".equals(catId)) {
            return teamStockSegment.etcEnd;
        } else if ("2".equals(catId) || "4".equals(catId)) {
            return teamStockSegment.obuEnd;
        }
        return "";
    }

    public String getMark() {
        if (teamStockSegment != null && markType != null) {
            // number shows totalCount as text, e.g. 12 becomes "12"; flag shows 是 for true and 否
            // for false; a null segment or markType gives an empty string.
            if (markType == MarkType.number) {
                return teamStockSegment.totalCount + "";
            } else if (markType == MarkType.flag) {
                return teamStockSegment.flag ? "是" : "否";
            }
        }
        return "";
    }

    public enum MarkType {
        number,
        flag
    }
}
