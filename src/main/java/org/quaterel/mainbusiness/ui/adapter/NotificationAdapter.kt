/*
 * Binds each Notification into its data-binding row and routes taps on the row root to onRowClick.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.view.View
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ItemNotificationBinding
import org.quaterel.mainbusiness.model.Notification
import org.quaterel.mainbusiness.view.BaseBBQAdapter

class NotificationAdapter(items: List<Notification>)
  : BaseBBQAdapter<Notification, ItemNotificationBinding>(items,R.layout.item_notification){

  // Row clicks are consumed without further action.
  private fun onRowClick(view:View) {
  }

  override fun bindItem(binding: ItemNotificationBinding, item: Notification) {
      binding.setNotification(item)

    // Set on every bind, replacing the listener left from the item this recycled row showed
    // before.
    binding.root.setOnClickListener(){
      onRowClick(it)
    }
  }
}
