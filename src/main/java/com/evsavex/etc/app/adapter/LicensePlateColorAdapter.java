/*
 * Shows a single-choice picker of licence plate colours, one check box per colour. It keeps its
 * own list of LicensePlateColorBean instead of the inherited BaseItem list and overrides the item
 * count and view type. The inherited onCreateViewHolder inflates the one fixed layout. The chosen
 * bean is held in select, and a check change updates select, reports the colour code or -1 to the
 * listener, and rebinds every row so only one box stays checked and the others dim.
 */
package com.evsavex.etc.app.adapter;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.config.EtcDataConfig;

import java.util.ArrayList;
import java.util.List;

public class LicensePlateColorAdapter extends DefaultAdapter {

    /**
     * Hides the inherited list, so inherited helpers such as setList and addItem change a list
     * this adapter never reads.
     */
    List<LicensePlateColorBean> list;
    /**
     * Compared by identity against each bean; null means no colour is chosen.
     */
    LicensePlateColorBean select;
    OnColorChangeListenr onColorChangeListenr;

    /**
     * Returns -1 when nothing is chosen, the same value sent to the listener on deselect.
     */
    public int getColorCode() {
        return select != null ? select.ColorCode : -1;
    }

    public LicensePlateColorAdapter(Activity activity) {
        super(activity);
        list = new ArrayList<>();
        list.add(new LicensePlateColorBean(R.drawable.selector_license_plate_blue, EtcDataConfig.getColorText("0"), EtcDataConfig.COLOR_CODE_BLUE));
        list.add(new LicensePlateColorBean(R.drawable.selector_license_plate_yellow, EtcDataConfig.getColorText("1"), EtcDataConfig.COLOR_CODE_YELLOW));
        list.add(new LicensePlateColorBean(R.drawable.selector_license_plate_green, EtcDataConfig.getColorText("4"), EtcDataConfig.COLOR_CODE_GREEN));
        list.add(new LicensePlateColorBean(R.drawable.selector_license_plate_yellow_green, EtcDataConfig.getColorText("5"), EtcDataConfig.COLOR_CODE_GREEN_YELLOW));
        select = null;
    }

    /**
     * Rebuilds the options allowed for the earlier plate type in the table below and clears the
     * selection without notifying. For example, type 4 gives blue and yellow, type 3 gives green
     * only, and a value outside 0 to 5 gives an empty list.
     */
    public void changeColorList(int oldType) {
        list = new ArrayList<>();
        /*0：所有 可以选择无、蓝牌、黄牌、绿牌（缓存无/未知类型）
        1：蓝/绿 无-蓝
        3：绿 无-绿
        2：蓝 无-蓝
        4：蓝/黄 无-蓝-黄
        5：黄/绿 无-黄-绿*/
        if (oldType == 0 || oldType == 1 || oldType == 2 || oldType == 4)
            list.add(new LicensePlateColorBean(R.drawable.selector_license_plate_blue, EtcDataConfig.getColorText("0"), EtcDataConfig.COLOR_CODE_BLUE));
        if (oldType == 0 || oldType == 4)
            list.add(new LicensePlateColorBean(R.drawable.selector_license_plate_yellow, EtcDataConfig.getColorText("1"), EtcDataConfig.COLOR_CODE_YELLOW));
        if (oldType == 0 || oldType == 1 || oldType == 3 || oldType == 5)
            list.add(new LicensePlateColorBean(R.drawable.selector_license_plate_green, EtcDataConfig.getColorText("4"), EtcDataConfig.COLOR_CODE_GREEN));
        if (oldType == 0 || oldType == 5)
            list.add(new LicensePlateColorBean(R.drawable.selector_license_plate_yellow_green, EtcDataConfig.getColorText("5"), EtcDataConfig.COLOR_CODE_GREEN_YELLOW));
        select = null;
    }

    /**
     * Uses the caller's list as is, and select starts null.
     */
    public LicensePlateColorAdapter(Activity activity, List<LicensePlateColorBean> list) {
        super(activity);
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, which the inherited onCreateViewHolder inflates.
        return R.layout.item_license_plate_color;
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position, List<Object> payloads) {
        LicensePlateColorBean bean = list.get(position);
        // The row is 86 dp wide and 0.423 times that tall; if the conversion gives 172 px, the
        // height is (int) 72.756, or 72 px.
        int totalwidth = DensityUtil.dip2px(activity, 86);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams((totalwidth), (int) (totalwidth * 0.423));
        holder.itemView.setLayoutParams(layoutParams);
        CheckBox cbColor = holder.findViewById(R.id.cbColor, CheckBox.class);
        cbColor.setBackgroundResource(bean.selector);
        // The old listener is removed before setChecked so restoring a recycled box's state does
        // not fire it and change select.
        cbColor.setOnCheckedChangeListener(null);
        cbColor.setChecked(bean == select);
        cbColor.setTag(bean);
        // While a colour is chosen the others fade to half opacity; with no choice every box is
        // fully opaque.
        if (select != null && !cbColor.isChecked())
            cbColor.setAlpha(0.5f);
        else
            cbColor.setAlpha(1f);
        cbColor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LicensePlateColorBean tag = (LicensePlateColorBean) buttonView.getTag();
                // Unchecking clears the selection only when the box was the chosen one, so a user
                // tapping the chosen box deselects it and reports -1.
                if (isChecked) {
                    select = tag;
                    if (onColorChangeListenr != null)
                        onColorChangeListenr.onChangeColor(select.ColorCode);
                } else if (select == tag) {
                    select = null;
                    if (onColorChangeListenr != null)
                        onColorChangeListenr.onChangeColor(-1);
                }
                // Rebinds all rows so the previous choice unchecks and the opacity of every box is
                // refreshed.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * selector is a drawable id used as the check box background, and ColorCode is the value
     * reported to the listener.
     */
    public static class LicensePlateColorBean {
        public int selector;
        public String colorName;
        public int ColorCode;

        public LicensePlateColorBean(int selector, String colorName, int colorCode) {
            this.selector = selector;
            this.colorName = colorName;
            ColorCode = colorCode;
        }
    }

    public OnColorChangeListenr getOnColorChangeListenr() {
        return onColorChangeListenr;
    }

    public void setOnColorChangeListenr(OnColorChangeListenr onColorChangeListenr) {
        this.onColorChangeListenr = onColorChangeListenr;
    }

    public interface OnColorChangeListenr {
        void onChangeColor(int Code);
    }
}
