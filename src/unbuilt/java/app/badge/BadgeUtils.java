/*
 * Static helpers that save and restore badge drawables keyed by view id, and that attach, detach
 * and size a badge over an anchor view. Attaching first sizes the badge to the anchor, then sets
 * it either as the foreground of its custom parent or in the anchor's overlay. Detaching removes
 * it from whichever place the same custom-parent test selects.
 */
package app.badge;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.internal.ParcelableSparseArray;

public abstract class BadgeUtils {
    public static final boolean DEBUG = false;

    /**
     * Each drawable is stored under its original view id. The first null saved state throws, and
     * the drawables built up to that point are discarded.
     */
    public static SparseArray createBadgeDrawables(Context context, ParcelableSparseArray badgeSavedStates) {
        SparseArray badgeDrawables = new SparseArray(badgeSavedStates.size());
        for (int i = 0; i < badgeSavedStates.size(); i++) {
            int viewId = badgeSavedStates.keyAt(i);
            BadgeState.SavedState savedState = (BadgeState.SavedState) badgeSavedStates.valueAt(i);
            if (savedState != null) {
                badgeDrawables.put(viewId, BadgeDrawable.createFromSavedState(context, savedState));
            } else {
                throw new IllegalArgumentException("BadgeDrawable's savedState cannot be null");
            }
        }
        return badgeDrawables;
    }

    public static ParcelableSparseArray saveBadgeStates(SparseArray badgeDrawables) {
        ParcelableSparseArray savedStates = new ParcelableSparseArray();
        for (int i = 0; i < badgeDrawables.size(); i++) {
            int viewId = badgeDrawables.keyAt(i);
            BadgeDrawable source = (BadgeDrawable) badgeDrawables.valueAt(i);
            if (source != null) {
                savedStates.put(viewId, source.getSavedState());
            } else {
                throw new IllegalArgumentException("badgeDrawable cannot be null");
            }
        }
        return savedStates;
    }

    /**
     * The int casts truncate toward zero. A center of (10, 20) with half sizes 4.5 and 3 gives
     * left 5, top 17, right 14 and bottom 23.
     */
    public static void setRectFromCenter(Rect rect, float cx, float cy, float halfWidth, float halfHeight) {
        rect.set((int) (cx - halfWidth), (int) (cy - halfHeight), (int) (cx + halfWidth), (int) (cy + halfHeight));
    }

    public static void attachBadgeDrawable(BadgeDrawable badgeDrawable, View anchorView, FrameLayout frameLayout) {
        updateBadgeBounds(badgeDrawable, anchorView, frameLayout);
        if (badgeDrawable.getCustomBadgeParent() != null) {
            badgeDrawable.getCustomBadgeParent().setForeground(badgeDrawable);
        } else if (!DEBUG) {
            anchorView.getOverlay().add(badgeDrawable);
        } else {
            throw new IllegalArgumentException("Trying to reference null customBadgeParent");
        }
    }

    public static void detachBadgeDrawable(BadgeDrawable badgeDrawable, View anchorView) {
        if (badgeDrawable == null) {
            return;
        }
        if (DEBUG || badgeDrawable.getCustomBadgeParent() != null) {
            badgeDrawable.getCustomBadgeParent().setForeground(null);
        } else {
            anchorView.getOverlay().remove(badgeDrawable);
        }
    }

    /**
     * Starts from the anchor's drawing rectangle as the bounds, then lets the drawable adjust them
     * against the anchor and the frame layout.
     */
    public static void updateBadgeBounds(BadgeDrawable badgeDrawable, View anchorView, FrameLayout frameLayout) {
        Rect rect = new Rect();
        anchorView.getDrawingRect(rect);
        badgeDrawable.setBounds(rect);
        badgeDrawable.updateBounds(anchorView, frameLayout);
    }
}
