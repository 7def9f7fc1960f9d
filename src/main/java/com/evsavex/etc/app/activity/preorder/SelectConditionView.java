/*
 * Drop-down filter panel with a left list of categories and a right list of options for the chosen
 * category, sharing the option lists through mConditionMap keyed by ConditionType. setData loads
 * the groups and opens the first category; tapping a category swaps the option list, and tapping
 * an option changes the single selected option of that category, tracked in selectPosMap. Confirm,
 * reset and background taps close the panel with a slide-out, and the listener hears of visibility
 * changes, whether any real option is picked, and confirmation. filterQueryCondition then turns
 * the selections into request parameters, one comma-joined value per category type.
 */
package com.evsavex.etc.app.activity.preorder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.preorder.model.Condition;
import com.evsavex.etc.app.activity.preorder.model.ConditionData;
import com.evsavex.etc.app.activity.preorder.model.ConditionGroup;
import com.evsavex.etc.app.activity.preorder.model.ConditionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectConditionView extends FrameLayout implements View.OnClickListener {
    private FrameLayout root;
    private LinearLayout linCondition;
    private LinearLayout linContent;
    private RecyclerView rvCate;
    private RecyclerView rvCondition;
    private View background;
    private TextView tvConfirm;
    private TextView tvReset;
    /**
     * Category groups in display order; setData marks the first one selected and opens it.
     */
    private List<ConditionGroup> mGroups = new ArrayList<>();
    private OnOptionClickListener mOptionListener;
    private ConditionCateAdapter cateAdapter;
    private ConditionAdapter conditionAdapter;
    /**
     * Category whose options the right-hand list is showing; read by currentCateConditions and by
     * the option click handler.
     */
    private ConditionGroup mCurrentCate;

    /**
     * Options of each category, filled by setData only for groups with a non-empty list, so every
     * stored list has an entry at index 0; a later group with the same type replaces an earlier
     * one.
     */
    private Map<ConditionType, List<Condition>> mConditionMap = new HashMap<>();
    /**
     * Index of the selected option in each category, or -1 for none; the option click handler uses
     * it to find which row to clear.
     */
    private Map<ConditionType, Integer> selectPosMap = new HashMap<>();

    private final RecyclerView.ItemDecoration conditionDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = DensityUtil.dip2px(getContext(), 10);
            if (rvCondition.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = DensityUtil.dip2px(getContext(), 0);
                outRect.right = DensityUtil.dip2px(getContext(), 15);
            } else {
                outRect.left = DensityUtil.dip2px(getContext(), 15);
                outRect.right = DensityUtil.dip2px(getContext(), 0);
            }
        }
    };


    /**
     * Slide animations are loaded once and run on linCondition, while root's visibility is toggled
     * around them.
     */
    private final Animation animationIn;
    private final Animation animationOut;

    public SelectConditionView(@NonNull Context context) {
        this(context, null);
    }

    public SelectConditionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SelectConditionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_select_condition, this);
        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_top_in);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_top_out);
        initView();
        initListener();
    }


    private void initView() {
        root = findViewById(R.id.root);
        linCondition = findViewById(R.id.real_condition);
        linContent = findViewById(R.id.lin_content);
        rvCate = findViewById(R.id.rv_condition_cate);
        rvCondition = findViewById(R.id.rv_condition);
        background = findViewById(R.id.background);
        tvConfirm = findViewById(R.id.confirm);
        tvReset = findViewById(R.id.reset);
        cateAdapter = new ConditionCateAdapter();
        conditionAdapter = new ConditionAdapter();
        rvCate.setAdapter(cateAdapter);
        rvCondition.setAdapter(conditionAdapter);
        LinearLayout.LayoutParams linContentLp = (LinearLayout.LayoutParams) linContent.getLayoutParams();
        // The option area is given a fixed 200dp height in code, whatever height the layout file
        // sets.
        linContentLp.height = DensityUtil.dip2px(getContext(), 200);
        linContent.setLayoutParams(linContentLp);
    }

    private void initListener() {
        // The view itself is also a click listener, so taps on it are consumed instead of reaching
        // views behind it; a click whose id matches none of the branches in onClick does nothing.
        setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        background.setOnClickListener(this);
    }

    /**
     * Requires at least one group, because the first is marked selected and shown. selectPosMap is
     * not cleared, but addCondition sets each type that has options back to -1.
     */
    public void setData(@NonNull ConditionData conditionData) {
        if (!mGroups.isEmpty()) {
            mGroups.clear();
        }
        if (!mConditionMap.isEmpty()) {
            mConditionMap.clear();
        }
        mGroups.addAll(conditionData.getGroups());
        mGroups.get(0).setSelect(true);
        for (ConditionGroup group : mGroups) {
            addCondition(group);
        }
        // A copy is submitted, so clearing mGroups on the next setData leaves the adapter's list
        // alone; selectPos -1 lets the first tab tap, even on the first category, go through.
        cateAdapter.submitList(new ArrayList<>(mGroups));
        cateAdapter.selectPos = -1;
        mCurrentCate = mGroups.get(0);
        // If the first group had no options, the map has no entry and a null list is submitted,
        // which ListAdapter shows as empty.
        conditionAdapter.submitList(currentCateConditions());
    }


    public void addOptionListener(@NonNull OnOptionClickListener mOptionListener) {
        this.mOptionListener = mOptionListener;
    }

    public interface OnOptionClickListener {
        void onConditionChange(boolean isShow, boolean isSelectAll);

        void onConfirm();

        void onShowConditionStr(String tag);
    }

    private void addCondition(ConditionGroup conditionGroup) {
        if (conditionGroup.getConditions() == null || conditionGroup.getConditions().isEmpty()) {
            return;
        }
        mConditionMap.put(conditionGroup.getType(), conditionGroup.getConditions());
        selectPosMap.put(conditionGroup.getType(), -1);
    }

    private void selectAllCondition(@NonNull List<Condition> conditions) {
        if (conditions == null) {
            return;
        }
        for (Condition condition : conditions) {
            condition.setSelect(false);
        }
        conditions.get(0).setSelect(true);
    }

    private List<Condition> selectOneCondition(int position, @NonNull List<Condition> conditions) {
        if (position == 0) {
            if (conditions.get(0).isSelect()) {
                return conditions;
            }
            selectAllCondition(conditions);
        } else {
            conditions.get(position).setSelect(!conditions.get(position).isSelect());
            conditions.get(0).setSelect(selectConditionCount(conditions) <= 0);
        }
        return conditions;
    }

    /**
     * True when no option other than those named 全部 is selected in any category, e.g. after reset;
     * one selected option anywhere makes it false. The break only leaves the inner loop, which is
     * enough since the flag never goes back to true.
     */
    public boolean isSelectAllCondition() {
        boolean isAllCondition = true;
        for (ConditionType type : mConditionMap.keySet()) {
            if (mConditionMap.get(type) == null) {
                continue;
            }
            for (Condition condition : mConditionMap.get(type)) {
                if ("全部".equals(condition.getName())) {
                    continue;
                } else if (condition.isSelect()) {
                    isAllCondition = false;
                    break;
                }
            }
        }
        return isAllCondition;
    }

    private int selectConditionCount(@NonNull List<Condition> conditions) {
        int selectCount = 0;
        for (Condition condition : conditions) {
            if ("全部".equals(condition.getName())) {
                continue;
            } else if (condition.isSelect()) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * May return null for a category with no options, since addCondition skips those.
     */
    private List<Condition> currentCateConditions() {
        return mConditionMap.get(mCurrentCate.getType());
    }

    /**
     * Joins option values with commas and no trailing separator, e.g. values 1 and 3 give "1,3";
     * an empty list gives "".
     */
    private String conditionStr(List<Condition> currentConditions) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < currentConditions.size(); i++) {
            builder.append(currentConditions.get(i).getValue());
            if (i < currentConditions.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Builds one request parameter per category, keyed by its ConditionType param key. The value
     * is empty when the first option is the selected 全部 entry; otherwise it is the joined values
     * of all selected options, so a category with nothing selected also sends an empty string.
     */
    public Map<String, String> filterQueryCondition() {
        Map<String, String> queryCondition = new HashMap<>();
        for (ConditionType conditionType : mConditionMap.keySet()) {
            List<Condition> currentConditions = mConditionMap.get(conditionType);
            if (currentConditions == null) {
                continue;
            }
            String conditionValue = "";
            if (currentConditions.get(0).isSelect() && currentConditions.get(0).getName().equals("全部")) {
                conditionValue = "";
            } else {
                List<Condition> selectConditions = new ArrayList<>();
                for (Condition condition : currentConditions) {
                    if (condition.isSelect()) {
                        selectConditions.add(condition);
                    }
                }
                conditionValue = conditionStr(selectConditions);
            }
            queryCondition.put(conditionType.getParamKey(), conditionValue);
        }
        return queryCondition;
    }

    /**
     * Reports root's visibility; during the slide-out it stays true until the animation ends.
     */
    public boolean isShow() {
        return root.getVisibility() == VISIBLE;
    }

    public void show() {
        root.setVisibility(VISIBLE);
        linCondition.startAnimation(animationIn);
        // The listener hears the new visible state and whether any real option is picked.
        if (mOptionListener != null) {
            mOptionListener.onConditionChange(isShow(), isSelectAllCondition());
        }
    }


    /**
     * root goes GONE only in onAnimationEnd, so the panel stays visible, and isShow() stays true,
     * for the length of the slide-out; the listener is told after it has ended.
     */
    public void hide() {
        linCondition.startAnimation(animationOut);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                root.setVisibility(GONE);
                if (mOptionListener != null)
                    mOptionListener.onConditionChange(isShow(), isSelectAllCondition());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm) {
            // hide() only starts the slide-out, so the onConditionChange below still reports the
            // panel as shown; the end of the animation reports it again as hidden.
            hide();
            if (mOptionListener != null) {
                mOptionListener.onConfirm();
                mOptionListener.onConditionChange(isShow(), isSelectAllCondition());
            }
        } else if (view.getId() == R.id.reset) {
            // Reset clears every selection, closes the panel and queries again without filters.
            for (ConditionType type : mConditionMap.keySet()) {
                for (Condition condition : mConditionMap.get(type)) {
                    condition.setSelect(false);
                }
                selectPosMap.put(type, -1);
            }
            // Redraws the visible option list, whose items were just deselected; other categories'
            // lists are redrawn when their category is next opened.
            conditionAdapter.notifyDataSetChanged();
            hide();
            if (mOptionListener != null) {
                mOptionListener.onConfirm();
            }
        } else if (view.getId() == R.id.background) {
            hide();
        }
    }

    /**
     * Category row; the selected category gets a white background and a selected text state, and
     * the others get bgContentColor.
     */
    class ConditionCateViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCate;

        public ConditionCateViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCate = itemView.findViewById(R.id.tv_cate);
        }

        public void bind(@NonNull ConditionGroup item) {
            tvCate.setText(item.getType().getName());
            tvCate.setSelected(item.isSelect());
            if (item.isSelect()) {
                itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                itemView.setBackgroundColor(getResources().getColor(R.color.bgContentColor));
            }
        }
    }

    /**
     * Option list for the current category; options are changed in place on click, and rows are
     * refreshed with notifyItemChanged rather than by submitting a new list.
     */
    class ConditionAdapter extends ListAdapter<Condition, ConditionViewHolder> {


        protected ConditionAdapter() {
            super(conditionDiffCallback);
        }

        @NonNull
        @Override
        public ConditionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConditionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_condition_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ConditionViewHolder holder, int position) {
            holder.bind(getItem(position));
            holder.tvCondition.setOnClickListener(view -> {
                // Single selection per category; tapping the selected item again clears it
                int pos = position;
                // position is captured at bind time. Trace: with nothing selected (oldPos -1),
                // tapping row 2 selects it and stores 2; tapping row 3 then clears row 2, selects
                // row 3 and stores 3; tapping row 3 again clears it and stores -1.
                int oldPos = selectPosMap.get(mCurrentCate.getType()) == null ? -1 : selectPosMap.get(mCurrentCate.getType());
                int newPos = -1;
                if (oldPos == pos) {
                    if (getCurrentList().get(pos).isSelect()) {
                        getCurrentList().get(pos).setSelect(false);
                        newPos = -1;
                    } else {
                        getCurrentList().get(pos).setSelect(true);
                        newPos = pos;
                    }
                    notifyItemChanged(pos);
                } else {
                    if (oldPos != -1) {
                        getCurrentList().get(oldPos).setSelect(false);
                        notifyItemChanged(oldPos);
                    }
                    getCurrentList().get(pos).setSelect(true);
                    newPos = pos;
                    notifyItemChanged(pos);
                }
                // The adapter's current list holds the same option objects, so it is stored back
                // for the category that filterQueryCondition and reset read.
                mConditionMap.put(mCurrentCate.getType(), getCurrentList());
                selectPosMap.put(mCurrentCate.getType(), newPos);
                // With a single category the listener gets a label for the filter button: the
                // selected option's name, or 筛选 when nothing is selected.
                if (mConditionMap.size() == 1) {
                    if (mOptionListener != null) {
                        int tempPos = selectPosMap.get(mCurrentCate.getType()) == null ? -1 : selectPosMap.get(mCurrentCate.getType());
                        mOptionListener.onShowConditionStr(tempPos == -1 ? "筛选" : getCurrentList().get(tempPos).getName());
                    }
                }
            });
        }
    }

    /**
     * Option row; a selected option shows the check icon and selected states on the row and its
     * text.
     */
    class ConditionViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout root;
        private TextView tvCondition;
        private ImageView ivTag;

        public ConditionViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            tvCondition = itemView.findViewById(R.id.tv_condition);
            ivTag = itemView.findViewById(R.id.iv_tag);
        }

        public void bind(Condition item) {
            tvCondition.setText(item.getName());
            root.setSelected(item.isSelect());
            tvCondition.setSelected(item.isSelect());
            if (item.isSelect()) {
                ivTag.setVisibility(VISIBLE);
                ivTag.setBackgroundResource(R.mipmap.icon_check);
            } else {
                ivTag.setVisibility(GONE);
            }

        }
    }

    class ConditionCateAdapter extends ListAdapter<ConditionGroup, ConditionCateViewHolder> {
        /**
         * Position of the last tapped category, -1 until one is tapped, so tapping the same
         * category again is ignored.
         */
        private int selectPos = -1;

        protected ConditionCateAdapter() {
            super(cateDiffCallback);
        }

        @NonNull
        @Override
        public ConditionCateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConditionCateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_condition_cate, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ConditionCateViewHolder holder, int position) {

            holder.bind(getItem(position));
            // Marks only the tapped category as selected, then points mCurrentCate at it and shows
            // its options; a category without options gives a null list, shown as empty.
            holder.tvCate.setOnClickListener(view -> {
                if (selectPos == position) {
                    return;
                }
                for (ConditionGroup group : getCurrentList()) {
                    group.setSelect(false);
                }
                getCurrentList().get(position).setSelect(true);
                submitList(getCurrentList());
                mCurrentCate = getItem(position);
                conditionAdapter.submitList(currentCateConditions());
                selectPos = position;
            });
        }
    }

    /**
     * Reporting no two items as the same makes DiffUtil treat each submitted list as entirely new,
     * so every row is removed and rebound.
     */
    private final DiffUtil.ItemCallback<ConditionGroup> cateDiffCallback = new DiffUtil.ItemCallback<ConditionGroup>() {
        @Override
        public boolean areItemsTheSame(@NonNull ConditionGroup oldItem, @NonNull ConditionGroup newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ConditionGroup oldItem, @NonNull ConditionGroup newItem) {
            return false;
        }
    };

    /**
     * The same rule applies to options: no item is ever matched, so a new list rebinds every row.
     */
    private final DiffUtil.ItemCallback<Condition> conditionDiffCallback = new DiffUtil.ItemCallback<Condition>() {
        @Override
        public boolean areItemsTheSame(@NonNull Condition oldItem, @NonNull Condition newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Condition oldItem, @NonNull Condition newItem) {
            return false;
        }
    };
}
