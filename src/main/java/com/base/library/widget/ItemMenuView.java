/*
 * Builds a settings-style row by inflating item_menu_view into this RelativeLayout and configuring
 * it from ItemMenuView XML attributes: a name label, a value label with hint, an icon, a trailing
 * "more" image, a message-count badge and optional top and bottom divider lines. initView runs
 * once from the constructors, caches the child views in fields and applies attribute defaults. The
 * public setters then change those cached views at runtime. In layout-editor preview initView
 * returns before inflating, so the fields stay null and the setters must not be reached there.
 */
package com.base.library.widget;

import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.library.R;
import com.base.library.manager.GlideImageManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;

/**
 * 统一布局管理
 */

public class ItemMenuView extends RelativeLayout {
    /**
     * Child views found in the inflated layout; only initView assigns them, so they are null until
     * it has run and stay null in edit mode.
     */
    private TextView tvName, tvValue;
    private ImageView imgIcon;
    private View topLine;
    private View bottomLine;
    private ImageView imgMore;
    private TextView tvMessageNum;

    /**
     * Delegates with null attrs, so every styled attribute falls back to its default value below.
     */
    public ItemMenuView(Context context) {
        this(context, null);
    }

    public ItemMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ItemMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        String strName;
        String strValue;
        int nameTextColor;
        int valueTextColor;
        float nameTextSize;
        float valueTextSize;
        String hintValue;
        Resources resources = context.getResources();
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as the root so the layout's children attach directly to it;
        // every id looked up below must exist in item_menu_view.
        View view = mInflater.inflate(R.layout.item_menu_view, this);
        imgMore = view.findViewById(R.id.img_more);
        imgIcon = view.findViewById(R.id.img_icon);
        tvName = view.findViewById(R.id.tv_item_name);
        tvValue = view.findViewById(R.id.tv_item_value);
        tvMessageNum = view.findViewById(R.id.tvMessageNum);
        topLine = view.findViewById(R.id.top_line);
        bottomLine = view.findViewById(R.id.bottom_line);
        // All attributes are read from this one TypedArray, which is recycled only after the last
        // read at the end of the method.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ItemMenuView);
        strName = arr.getString(R.styleable.ItemMenuView_name_text);
        strValue = arr.getString(R.styleable.ItemMenuView_value_text);
        nameTextColor = arr.getColor(R.styleable.ItemMenuView_name_text_color, resources.getColor(R.color.black1));
        valueTextColor = arr.getColor(R.styleable.ItemMenuView_value_text_color, resources.getColor(R.color.black2));
        hintValue = arr.getString(R.styleable.ItemMenuView_hint_text);
        // Sizes are read as whole pixels, defaulting to 14sp for the name and 12sp for the value,
        // and applied below with COMPLEX_UNIT_PX so they are not scaled a second time.
        nameTextSize = arr.getDimensionPixelSize(R.styleable.ItemMenuView_yx_name_text_size, DensityUtil.sp2px(getContext(),14f));
        valueTextSize = arr.getDimensionPixelSize(R.styleable.ItemMenuView_yx_value_text_size, DensityUtil.sp2px(getContext(),12f));
        String messageNum = arr.getString(R.styleable.ItemMenuView_message_num);
        // The badge attribute goes through the same clamping as runtime calls to setMessageNum.
        setMessageNum(messageNum);
        tvName.setText(strName);
        tvValue.setText(strValue);
        tvName.setTextColor(nameTextColor);
        tvValue.setTextColor(valueTextColor);
        tvValue.setHint(hintValue);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        // Resource id 0 is the fallback when no item_icon attribute is given.
        int iconRes = arr.getResourceId(R.styleable.ItemMenuView_item_icon, 0);
        imgIcon.setImageResource(iconRes);
        RelativeLayout.LayoutParams topMargins = (LayoutParams) topLine.getLayoutParams();
        // The top divider's left margin comes from top_line_left, or from the
        // main_margin_left_right dimension; its other margins keep the layout's values.
        int topLineLeft = arr.getDimensionPixelSize(R.styleable.ItemMenuView_top_line_left,
                getContext().getResources().getDimensionPixelSize(R.dimen.main_margin_left_right));
        topMargins.setMargins(topLineLeft, topMargins.topMargin, topMargins.rightMargin, topMargins.bottomMargin);
        topLine.setLayoutParams(topMargins);
        int paddingLeft = arr.getDimensionPixelSize(R.styleable.ItemMenuView_line_pading_left, 0);
        int paddingRight = arr.getDimensionPixelSize(R.styleable.ItemMenuView_line_pading_right, 0);
        RelativeLayout.LayoutParams bottomMargins = (LayoutParams) bottomLine.getLayoutParams();
        int bottomLineLeft = arr.getDimensionPixelSize(R.styleable.ItemMenuView_bottom_line_left,
                getContext().getResources().getDimensionPixelSize(R.dimen.main_margin_left_right));
        bottomMargins.setMargins(bottomLineLeft, bottomMargins.topMargin, bottomMargins.rightMargin, bottomMargins.bottomMargin);
        bottomMargins.leftMargin = paddingLeft;
        bottomMargins.rightMargin = paddingRight;
        bottomLine.setLayoutParams(bottomMargins);
        // Defaults when an attribute is absent: icon, "more" image and bottom divider shown, top
        // divider hidden; hidden views use GONE so they take no space.
        boolean moreVisibility = arr.getBoolean(R.styleable.ItemMenuView_more_visible, true);
        boolean iconVisibility = arr.getBoolean(R.styleable.ItemMenuView_icon_visible, true);
        boolean topLineVisibility = arr.getBoolean(R.styleable.ItemMenuView_top_line_visible, false);
        boolean bottomLineVisibility = arr.getBoolean(R.styleable.ItemMenuView_bottom_line_visible, true);
        if (iconVisibility) {
            imgIcon.setVisibility(VISIBLE);
        } else {
            imgIcon.setVisibility(GONE);
        }
        if (moreVisibility) {
            imgMore.setVisibility(VISIBLE);
        } else {
            imgMore.setVisibility(GONE);
        }
        if (topLineVisibility) {
            topLine.setVisibility(VISIBLE);
        } else {
            topLine.setVisibility(GONE);
        }
        if (bottomLineVisibility) {
            bottomLine.setVisibility(VISIBLE);
        } else {
            bottomLine.setVisibility(GONE);
        }
        arr.recycle();
    }


    /**
     * Empty input is ignored here and in setName, so these cannot blank a label; clear() empties
     * the value from a string resource instead.
     */
    public void setText(String str) {
        if (!StringUtils.isEmpty(str)) {
            tvValue.setText(str);
        }
    }

    public void setName(String str) {
        if (!StringUtils.isEmpty(str)) {
            tvName.setText(str);
        }
    }

    /**
     * Returns the value label's current text with surrounding whitespace trimmed, e.g. " 12 "
     * gives "12".
     */
    public String getText() {
        return tvValue.getText().toString().trim();
    }

    /**
     * Colors the name label despite the generic name; setValueTextColor colors the value label.
     */
    public void setTextColor(int color) {
        tvName.setTextColor(color);
    }

    public void setValueTextColor(int color) {
        tvValue.setTextColor(color);
    }

    public void clear() {
        tvValue.setText(R.string.str_empty);
    }

    public void setHint(String hintStr) {
        tvValue.setHint(hintStr);
    }

    /**
     * Clamps the badge count: "7" shows "7", "150" shows "99", "0" or "-3" hides the badge, and
     * null or non-numeric text such as "abc" makes Integer.valueOf throw, which is caught and also
     * hides it. Counts from 1 to 98 are shown as the original string.
     */
    public void setMessageNum(String strNum) {
        String finalStr = "";
        try {
            int count = Integer.valueOf(strNum);
            if (count >= 99) {
                finalStr="99";
            } else if (count <= 0) {
                finalStr="";

            }else {
                finalStr=strNum;
            }
        } catch (Exception e) {
            finalStr="";
        }
        tvMessageNum.setText(finalStr + "");
        // Visibility follows the final text, so an empty result always collapses the badge to
        // GONE.
        tvMessageNum.setVisibility(tvMessageNum.getText().length() == 0 ? GONE : VISIBLE);
    }

    /**
     * This and the following visibility setters switch between VISIBLE and GONE and then request a
     * redraw.
     */
    public void setImgMore(boolean more_visibility) {
        if (more_visibility) {
            imgMore.setVisibility(VISIBLE);
        } else {
            imgMore.setVisibility(GONE);
        }
        invalidate();
    }

    public void setImgIcon(boolean icon_visibility) {
        if (icon_visibility) {
            imgIcon.setVisibility(VISIBLE);
        } else {
            imgIcon.setVisibility(GONE);
        }
        invalidate();
    }

    /**
     * Loads the icon from a URL through GlideImageManager without changing its visibility, so an
     * icon hidden earlier stays hidden.
     */
    public void setImgIcon(String url) {
        GlideImageManager.getInstance(getContext()).displayImage(url,imgIcon);
        invalidate();
    }

    public void setBottomLine(boolean bottom_visibility) {
        if (bottom_visibility) {
            bottomLine.setVisibility(VISIBLE);
        } else {
            bottomLine.setVisibility(GONE);
        }
        invalidate();
    }

    /**
     * Takes a dimension resource id, not pixels; it is resolved to pixels and becomes only the
     * left margin of the bottom divider. setTopMargins does the same for the top divider.
     */
    public void setBottomMargins(int dimenId) {
        RelativeLayout.LayoutParams bottomMargins = (LayoutParams) bottomLine.getLayoutParams();
        bottomMargins.setMargins(getResources().getDimensionPixelSize(dimenId), bottomMargins.topMargin,
                bottomMargins.rightMargin, bottomMargins.bottomMargin);
        bottomLine.setLayoutParams(bottomMargins);
    }

    public void setTopMargins(int dimenId) {
        RelativeLayout.LayoutParams topMargins = (LayoutParams) topLine.getLayoutParams();
        topMargins.setMargins(getResources().getDimensionPixelSize(dimenId), topMargins.topMargin,
                topMargins.rightMargin, topMargins.bottomMargin);
        topLine.setLayoutParams(topMargins);
    }
}
