/*
 * Shows one category of tips as a two-column grid and reports a tapped item to a listener.
 * newInstance stores the category number in the arguments and sets the listener directly on the
 * instance. initView reads the number back, loads the matching slice of a bundled JSON asset and
 * passes taps to the listener.
 */
package com.ellelor.beauty.camera.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ellelor.beauty.camera.ad.AdFragment;
import com.ellelor.beauty.camera.adapter.TypeAdapter;
import com.ellelor.beauty.camera.util.AssetJsonLoader;
import com.ellelor.beauty.camera.util.OnTiktokSelectedListener;
import com.ellelor.beauty.camera.model.TiktokBean;
import com.ellelor.beauty.camera.space.GridSpaceItemDecoration;
import com.ellelor.camera.R;

import java.util.List;

public class TypeFragment extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    private TypeAdapter typeAdapter;
    private TiktokBean selectedBean;
    private OnTiktokSelectedListener listener;

    public static TypeFragment newInstance(int type, OnTiktokSelectedListener listener) {
        TypeFragment fragment = new TypeFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        // The listener is kept only in a field, not in the Bundle.
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initView() {
        // getArguments returns null unless arguments were set, as newInstance does, so creating
        // the fragment another way fails here.
        int type = getArguments().getInt("type");

        list1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 为RecyclerView添加网格间距
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 13),
                QMUIDisplayHelper.dp2px(getContext(), 16)));
        // The adapter starts with no data and is filled by setList before being attached.
        typeAdapter = new TypeAdapter(null);
        List<TiktokBean> beans = loadTiktokList(type);
        typeAdapter.setList(beans);
        list1.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 只通过回调透出点击项
                selectedBean = typeAdapter.getItem(position);
                // Without a listener, the tapped item is still stored in selectedBean but nobody
                // is notified.
                if (listener != null) {
                    listener.onTiktokSelected(selectedBean);
                }
            }
        });
    }

    /**
     * Each call loads the asset again and keeps ten items. Type 1 gives entries 0 to 9, type 2
     * gives 10 to 19, type 3 gives 20 to 29, and any other value, such as 4, gives 30 to 39. The
     * file therefore needs at least 40 entries, or subList throws.
     */
    public List<TiktokBean> loadTiktokList(int type) {
        List<TiktokBean> tiktokList = null;
        switch (type) {
            case 1:
                tiktokList = AssetJsonLoader.load(activity, "拍摄技巧及编辑.json").subList(0, 10);
                break;
            case 2:
                tiktokList = AssetJsonLoader.load(activity, "拍摄技巧及编辑.json").subList(10, 20);
                break;
            case 3:
                tiktokList = AssetJsonLoader.load(activity, "拍摄技巧及编辑.json").subList(20, 30);
                break;
            default:
                tiktokList = AssetJsonLoader.load(activity, "拍摄技巧及编辑.json").subList(30, 40);
        }
        return tiktokList;
    }

    public void setListener(OnTiktokSelectedListener listener) {
        this.listener = listener;
    }
}
