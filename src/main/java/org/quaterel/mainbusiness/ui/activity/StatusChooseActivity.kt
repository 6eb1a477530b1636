/*
 * Shows the activity_status_choose layout and adds no behaviour of its own.
 */
package org.quaterel.mainbusiness.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.quaterel.mainbusiness.R

class StatusChooseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_choose)
    }

}
