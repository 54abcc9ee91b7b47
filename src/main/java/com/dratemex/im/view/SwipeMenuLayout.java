package com.dratemex.im.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One list row: the adapter's own row view with the menu buttons just past its right edge. The
 * offset (0 to the menu's width) slides both to the left to show the menu.
 */
class SwipeMenuLayout extends ViewGroup {

	private static final int ANIMATION_MS = 200;

	private View mContentView;
	private SwipeMenuView mMenuView;
	private int offset;
	private int position;
	private ValueAnimator animator;

	SwipeMenuLayout(Context context, View contentView) {
		super(context);
		setContentView(contentView);
	}

	View getContentView() {
		return mContentView;
	}

	void setContentView(View contentView) {
		if (mContentView != null) {
			removeView(mContentView);
		}
		mContentView = contentView;
		addView(contentView, 0);
		applyOffset();
	}

	SwipeMenuView getMenuView() {
		return mMenuView;
	}

	SwipeMenu getMenu() {
		return mMenuView == null ? null : mMenuView.getMenu();
	}

	void setMenuView(SwipeMenuView menuView) {
		if (mMenuView != null) {
			removeView(mMenuView);
		}
		mMenuView = menuView;
		addView(menuView);
		closeMenu();
	}

	int getPosition() {
		return position;
	}

	void setPosition(int position) {
		this.position = position;
	}

	int getMenuWidth() {
		return mMenuView == null ? 0 : mMenuView.getMenuWidth();
	}

	int getOffset() {
		return offset;
	}

	boolean isOpen() {
		return offset > 0;
	}

	void setOffset(int newOffset) {
		offset = Math.max(0, Math.min(getMenuWidth(), newOffset));
		applyOffset();
	}

	private void applyOffset() {
		if (mContentView != null) {
			mContentView.setTranslationX(-offset);
		}
		if (mMenuView != null) {
			mMenuView.setTranslationX(-offset);
		}
	}

	void closeMenu() {
		cancelAnimation();
		setOffset(0);
	}

	void smoothOpenMenu() {
		animateTo(getMenuWidth());
	}

	void smoothCloseMenu() {
		animateTo(0);
	}

	private void cancelAnimation() {
		if (animator != null) {
			animator.removeAllListeners();
			animator.cancel();
			animator = null;
		}
	}

	private void animateTo(final int target) {
		cancelAnimation();
		if (offset == target) {
			return;
		}
		animator = ValueAnimator.ofInt(offset, target);
		animator.setDuration(ANIMATION_MS);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setOffset((Integer) animation.getAnimatedValue());
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setOffset(target);
			}
		});
		animator.start();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = 0;
		if (mContentView != null) {
			LayoutParams lp = mContentView.getLayoutParams();
			int childHeightSpec = lp != null && lp.height > 0
					? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
							MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
									? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
			mContentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
			height = mContentView.getMeasuredHeight();
		}
		if (mMenuView != null) {
			mMenuView.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		if (mContentView != null) {
			mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
		}
		if (mMenuView != null) {
			mMenuView.layout(width, 0, width + getMenuWidth(), height);
		}
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
}
