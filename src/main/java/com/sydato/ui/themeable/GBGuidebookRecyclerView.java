/*
 * GuidebookRecyclerView with only the inflation constructor; its divider colours come from the
 * inherited setDivider and setLastDivider.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.ui.ui.recyclerview.GuidebookRecyclerView;

public class GBGuidebookRecyclerView extends GuidebookRecyclerView {

    public GBGuidebookRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
