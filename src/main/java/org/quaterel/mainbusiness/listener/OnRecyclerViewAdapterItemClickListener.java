/*
 * Reports a tapped row's adapter position; ChooseAdapter calls it on row clicks.
 */
package org.quaterel.mainbusiness.listener;

public interface OnRecyclerViewAdapterItemClickListener {
    void onItemClick(int position);
}
