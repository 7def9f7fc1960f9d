/*
 * Wraps a RecyclerView inside a SmartRefreshLayout, both inflated from multitype_adapter_content,
 * and drives it with a MultiTypeAdapter and a LoadSir LoadService for loading, empty and
 * no-network states. Pull-to-refresh and load-more gestures call out to a
 * RecyclerViewEventListener. The caller answers by passing the fetched list to addItems, which
 * replaces or appends the data and ends the matching gesture animation. A LoadSir reload tap goes
 * to the separate ReLoadListener, and whether one is set also decides which empty state
 * showNoDataView uses. Both gestures start disabled until setEnableRefresh or setEnableLoadMore
 * turns them on.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.EmptyLoadCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.utils.LoadSirUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RecyclerViewBase extends LinearLayout {


    //下拉刷新 和上拉加载更多的控件
    private SmartRefreshLayout refreshLayout;
    /**
     * Assigned in init, so it can still be null while the superclass constructor runs, which is
     * why several overrides check it first.
     */
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * These mirror the last values passed to setEnableRefresh and setEnableLoadMore; both begin
     * false.
     */
    private boolean pullRefresh = false;
    private boolean loadMore = false;
    private RecyclerViewEventListener eventListener;
    private LoadService loadService;
    private ReLoadListener mListener;

    public RecyclerViewBase(Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The adapter is created before setAdapter needs it. The content view is registered with
     * LoadSir last, after the list and refresh layout are fully set up.
     */
    private void init(Context mContext) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Inflated without a parent and then added with MATCH_PARENT params, so this single child
        // fills the LinearLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.multitype_adapter_content, null);
        recyclerView = view.findViewById(R.id.recyclerContext);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        addView(view, layoutParams);
        initAdapter();

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
        recyclerView.setAdapter(adapter);
        // Gesture callbacks are only forwarded to eventListener; the header or footer keeps
        // spinning until addItems or finish is called.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });

        setEnableLoadMore(loadMore);
        setEnableRefresh(pullRefresh);
        // Touches on the list are blocked while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setRefreshHeader(new RefreshLottieHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Uses LoadSir's default configuration; tapping a state page calls reLoadData, which does
        // nothing unless a ReLoadListener was set.
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reLoadData();
            }
        });
    }

    /**
     * 设置空白文案
     */
    public void setNoDataText(String tips) {
        // The Transport runs against the EmptyCallback view, so that layout must contain tv_empty.
        // setNoDataImg and the two no-network setters work the same way with their own ids.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tvEmpty = view.findViewById(R.id.tv_empty);
                tvEmpty.setText(tips);
            }
        });
    }

    /**
     * 设置空白图片
     */
    public void setNoDataImg(@DrawableRes int res) {
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView imgEmpty = view.findViewById(R.id.img_empty);
                imgEmpty.setImageResource(res);
            }
        });
    }

    /**
     * 设置断网文案
     */
    public void setNoNetText(String tips) {
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tvNoNet = view.findViewById(R.id.tv_no_net);
                tvNoNet.setText(tips);
            }
        });
    }

    /**
     * 设置断网图片
     */
    public void setNoNetImg(@DrawableRes int res) {
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView imgNoNet = view.findViewById(R.id.img_no_net);
                imgNoNet.setImageResource(res);
            }
        });
    }

    public boolean autoRefresh() {
        return refreshLayout.autoRefresh();
    }

    /**
     * Redirected to the RecyclerView instead of this layout; the null check covers calls made
     * before init has assigned it, such as from the superclass constructor reading XML attributes.
     */
    @Override
    public void setClipToPadding(boolean clipToPadding) {
        if (recyclerView != null) {
            recyclerView.setClipToPadding(clipToPadding);
        }
    }

    @Override
    public void setClipChildren(boolean clipChildren) {
        if (recyclerView != null) {
            recyclerView.setClipChildren(clipChildren);
        }
    }

    /**
     * Each padding setter zeroes the other three sides, so setPaddingTop(20) followed by
     * setPaddingBottom(30) leaves only 30 at the bottom.
     */
    public void setPaddingTop(int padding) {
        if (recyclerView != null) {
            recyclerView.setPadding(0, padding, 0, 0);
        }
    }

    public void setPaddingBottom(int padding) {
        if (recyclerView != null) {
            recyclerView.setPadding(0, 0, 0, padding);
        }
    }

    /**
     * A null manager is ignored, which keeps the vertical LinearLayoutManager set in init.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (recyclerView != null && layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enable) {
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(enable);
        }
    }
    //自定义的空布局

    public void showNoDataView() {
        // With a ReLoadListener registered, EmptyLoadCallback is shown instead of EmptyCallback.
        // setNoDataText and setNoDataImg only customize EmptyCallback.
        if (mListener == null) {
            LoadSirUtil.postCallbackDelayed(loadService, EmptyCallback.class, 0);
        } else {
            LoadSirUtil.postCallbackDelayed(loadService, EmptyLoadCallback.class, 0);
        }
    }

    /**
     * Every state change goes through LoadSirUtil with a delay of zero.
     */
    public void showLoadingView() {
        LoadSirUtil.postCallbackDelayed(loadService, LoadingCallback.class, 0);
    }

    public void showNoNetWorkView() {
        LoadSirUtil.postCallbackDelayed(loadService, NoNetWorkCallBack.class, 0);
    }

    public void showSuccess() {
        LoadSirUtil.postSuccessDelayed(loadService, 0);
    }

    /**
     * Item clicks and long clicks pass the adapter position on to eventListener and are dropped
     * when no listener is set.
     */
    private void initAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (eventListener != null) {
                    eventListener.onItemClick(position);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                if (eventListener != null) {
                    eventListener.onItemLongClick(position);
                }
            }
        });
    }

    /**
     * On refresh (isLoadMore false) the adapter is cleared before appending and the refresh header
     * is finished; on load-more the items are appended and the footer is finished. For example, a
     * refresh with 10 items leaves 10, then a load-more with 5 leaves 15. Both paths call
     * notifyDataSetChanged.
     */
    public void addItems(boolean isLoadMore, List<MultiTypeAdapter.IItem> listItem) {
        if (!isLoadMore) {
            adapter.clearItems();
        }
        addDataItems(listItem);
        if (isLoadMore) {
            loadMoreDataOver();
        } else {
            refreshDataOver();
        }
    }

    public void addNormal(boolean isLoadMore, List<MultiTypeAdapter.IItem> listItem) {
        addItems(isLoadMore, listItem);
    }


    private void addDataItems(List<MultiTypeAdapter.IItem> listItem) {
        //追加数据
        adapter.addItems(listItem);
    }

    /**
     * Inserts at index and redraws the whole list; the single-argument overload appends by passing
     * the current item count as the index.
     */
    public void addItem(int index, MultiTypeAdapter.IItem iItem) {
        adapter.addItem(iItem, index);
        adapter.notifyDataSetChanged();
    }

    public void addItem(MultiTypeAdapter.IItem iItem) {
        addItem(adapter.getItemCount(), iItem);
    }

    /**
     * Replacing and removing notify only the affected position, so index must be valid in the
     * adapter.
     */
    public void refreshItem(int index, MultiTypeAdapter.IItem item) {
        adapter.setItem(item, index);
        adapter.notifyItemChanged(index);
    }

    public void removeItem(int index) {
        adapter.removeItem(index);
        adapter.notifyItemRemoved(index);
    }

    /**
     * 上拉加载
     */
    private void loadMoreData() {
        if (eventListener != null) {
            eventListener.onLoadMoreData();
        }
    }

    /**
     * 重新加载
     */
    private void reLoadData() {
        if (mListener != null) {
            mListener.reLoad();
        }
    }


    private void loadMoreDataOver() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore(true);
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        if (eventListener != null) {
            eventListener.onRefreshData();
        }
    }


    private void refreshDataOver() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(true);
    }

    /**
     * Ends both the refresh and load-more animations without touching the data, e.g. when a
     * request fails.
     */
    public void finish() {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
    }

    /**
     * Stores the flag and applies it to the refresh layout at once; setEnableLoadMore does the
     * same for loading more.
     */
    public void setEnableRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
        refreshLayout.setEnableRefresh(pullRefresh);
    }


    public void setEnableLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        refreshLayout.setEnableLoadMore(loadMore);
    }


    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setEventListener(RecyclerViewEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setReLoadListener(ReLoadListener reLoadListener) {
        mListener = reLoadListener;
    }

    /**
     * onItemLongClick has an empty default body, so implementers must supply only the other three
     * callbacks.
     */
    public interface RecyclerViewEventListener {
        default void onItemLongClick(int position) {
        }

        void onItemClick(int position);

        void onRefreshData();

        void onLoadMoreData();

    }

    public interface ReLoadListener {
        void reLoad();
    }
}
