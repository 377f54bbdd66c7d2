/*
 * Shows a swipeable preview of images. The images arrive as a parcelable list under the key
 * bundle, together with a start position and an optional remark. initData keeps only entries with
 * a non-empty URL. initView builds the pager on that list, and the page listener keeps the current
 * position and the 1-based indicator in step. Leaving through the back button, the back key or
 * deleting the last image puts the current list into the result under bundle with RESULT_OK and
 * then finishes.
 */
package com.sysafen.line.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.sysafen.line.R;
import com.sysafen.line.adapters.ZoomImagePagerAdapter;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.utils.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：
 * 图片预览详情页面
 */
public class ZoomImageViewActivity extends FragmentActivity implements CustomClickListener.OnClickListener {

		public static final int REQUEST_CODE_ZOOM_IMAGE_VIEW = 400;
		private String mRemark;
		protected RelativeLayout rl_title;
		private TextView tv_indicator;
		private TextView tv_back;
		private TextView tv_del;
		private TextView tv_remark;
		private ViewPager vp_zoom;
		private ArrayList<SelectImageModel> mImgList = new ArrayList<>();
		private int mClickPosition;
		private ZoomImagePagerAdapter mAdapter;

		private void initData() {
			// The position defaults to 0 when the extra is absent.
			mClickPosition = getIntent().getIntExtra("clickPosition", 0);
			Bundle bundle = getIntent().getExtras();
			// The remark was added with putExtra, and that still places it in the same extras
			// bundle that is read here.
			mRemark = bundle.getString("remark", "");
			ArrayList<SelectImageModel> list = bundle.getParcelableArrayList("bundle");
			for (SelectImageModel imageModel : list) {
				if (!TextUtils.isEmpty(imageModel.getUrl())) {
					mImgList.add(imageModel);
				}
			}
		}

		private void initListener() {
			CustomClickListener clickListener = new CustomClickListener();
			clickListener.setOnClickListener(this);
			tv_back.setOnClickListener(clickListener);
			tv_del.setOnClickListener(clickListener);

			vp_zoom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {
					mClickPosition = position;
					// The indicator is 1-based: page index 2 of 5 images shows 3/5.
					tv_indicator.setText((mClickPosition + 1) + "/" + mImgList.size());
				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});
		}

		private void initView() {
			rl_title = findViewById(R.id.rl_title);
			tv_indicator = findViewById(R.id.tv_indicator);
			tv_back = findViewById(R.id.tv_back);
			tv_del = findViewById(R.id.tv_del);
			tv_remark = findViewById(R.id.tv_remark);
			vp_zoom = findViewById(R.id.vp_zoom);
			mAdapter = new ZoomImagePagerAdapter(this, mImgList);
			vp_zoom.setAdapter(mAdapter);
			// setCurrentItem runs before initListener adds the page listener, so the indicator is
			// set by hand on the next line.
			vp_zoom.setCurrentItem(mClickPosition);
			tv_indicator.setText((mClickPosition + 1) + "/" + mImgList.size());
			if (!TextUtils.isEmpty(mRemark)) {
				tv_remark.setVisibility(View.VISIBLE);
				tv_remark.setText(mRemark);
			}

			// The delete view is always hidden here, so its branch in onClickListener cannot be
			// reached by tapping it.
			tv_del.setVisibility(View.GONE);
		}

		/**
		 * 查看文件
		 */
		public static void newInstance(Context context, ArrayList<SelectImageModel> list) {
				// The shorter overloads fill in an empty remark and, where none is given, position
				// 0.
				newInstance(context, list, "", 0);
		}

		/**
		 * 查看文件
		 */
		public static void newInstance(Context context, ArrayList<SelectImageModel> list, int clickPosition) {
				newInstance(context, list, "", clickPosition);
		}

		/**
		 * 查看文件
		 */
		public static void newInstance(Context context, ArrayList<SelectImageModel> list,String remark, int clickPosition) {
				// The list, the position and the remark all travel in the intent extras that
				// initData reads.
				Intent intent = new Intent(context, ZoomImageViewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putParcelableArrayList("bundle", list);
				intent.putExtras(bundle);
				intent.putExtra("clickPosition", clickPosition);
				intent.putExtra("remark", remark);
				context.startActivity(intent);
		}

		/**
		 * setResult is called before finish so that the result is attached when the activity
		 * closes.
		 */
		private void setResultPhoto() {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putParcelableArrayList("bundle", mImgList);
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
			finish();
		}

		@Override
		public void onBackPressed() {
			// The default back handling runs first, and then the current list is set as the
			// result.
			super.onBackPressed();
			setResultPhoto();
		}

		@Override
		public void onClickListener(View view) {
			if (view.getId() == R.id.tv_back) {
				setResultPhoto();
			} else if (view.getId() == R.id.tv_del) {
				// The remaining images are copied without the current index. For example, deleting
				// position 2 of 3 leaves 2 images, and the position becomes 1, shown as 2/2.
				// Deleting position 0 leaves the position at 0, which now shows the former second
				// image as 1/2.
				List<SelectImageModel> list = new ArrayList<>();
				for (int i = 0; i < mImgList.size(); i++) {
					if (i != mClickPosition) {
						list.add(mImgList.get(i));
					}
				}

				// Deleting the only image returns an empty list and closes the screen.
				if (CollectionUtils.isEmpty(list)) {
					mImgList.clear();
					setResultPhoto();
				} else {
					mImgList.clear();
					mImgList.addAll(list);
					// A new adapter is set instead of refreshing the old one, so the pager
					// rebuilds its pages from the trimmed list.
					mAdapter = new ZoomImagePagerAdapter(this, mImgList);
					vp_zoom.setAdapter(mAdapter);
					if (mClickPosition != 0) {
						mClickPosition--;
					}
					vp_zoom.setCurrentItem(mClickPosition);
					tv_indicator.setText((mClickPosition + 1) + "/" + mImgList.size());
				}
			}
		}

		@Override
		public void onCreate(@Nullable Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.avtivity_zoom_image_view);
			ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_main_blue_2).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
			// initData must come first, because initView builds the adapter from the list and
			// position. initListener comes last because it uses the views that initView finds.
			initData();
			initView();
			initListener();
		}
}
