/*
 * Shows a range calendar preloaded from the "startTime" and "endTime" extras, and reports the
 * user's choice back as "createdAtBegin" and "createdAtEnd" extras. The result code tells the
 * caller which case happened: 11 when cleared, 12 when only an end day was chosen, 13 when only a
 * start day was chosen, and RESULT_OK when both were. Every range or clear path sets its result
 * and then finishes at once. Confirming a single date does nothing here, so it neither returns a
 * result nor closes the screen.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ext.applyEdgeToEdge
import app.util.setupEdgeToEdge
import app.util.toDashDate
import com.rich.library.ConfirmSelectDateCallback
import com.rich.library.DayTimeEntity
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.databinding.ActivityDateSelectBinding

/**
 * 描述：日期筛选==>选择器
 *
 */
class DateSelectActivity : BaseVmActivity<ActivityDateSelectBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
        binding.root.applyEdgeToEdge()
    }

    override fun initView() {
        with(binding.calendarSelect) {
            confirmCallback = object : ConfirmSelectDateCallback() {
                override fun onDateConfirmed(timeEntity: DayTimeEntity) {
                }

                // A day of 0 marks the side that was not chosen. The start side is tested first,
                // so if both days were 0 the result would be code 12, built from the empty end
                // entity.
                override fun onRangeConfirmed(startTimeEntity: DayTimeEntity, endTimeEntity: DayTimeEntity) {
                    when {
                        // Only an end day was chosen, so both extras carry that day, giving the
                        // caller a one-day range, with result code 12.
                        startTimeEntity.day == 0 -> {//只选择了endTime
                            Intent().apply {
                                // Dates are built as year-(month+1)-day without zero padding, so
                                // month = 4 is written as 5 and single digits stay one character.
                                putExtra("createdAtBegin", "${endTimeEntity.year}-${endTimeEntity.month + 1}-${endTimeEntity.day}")
                                putExtra("createdAtEnd", "${endTimeEntity.year}-${endTimeEntity.month + 1}-${endTimeEntity.day}")
                            }.also {
                                setResult(12, it)
                                finish()
                            }
                        }
                        // Only a start day was chosen: both extras repeat it and the result code
                        // is 13.
                        endTimeEntity.day == 0 -> {//只选择了startTime
                            Intent().apply {
                                putExtra("createdAtBegin", "${startTimeEntity.year}-${startTimeEntity.month + 1}-${startTimeEntity.day}")
                                putExtra("createdAtEnd", "${startTimeEntity.year}-${startTimeEntity.month + 1}-${startTimeEntity.day}")
                            }.also {
                                setResult(13, it)
                                finish()
                            }
                        }
                        else -> {//起止日期均已选择==>RESULT_OK
                            // Each extra takes its own side, in the same unpadded
                            // year-(month+1)-day form as above.
                            Intent().apply {
                                putExtra("createdAtBegin", "${startTimeEntity.year}-${startTimeEntity.month + 1}-${startTimeEntity.day}")
                                putExtra("createdAtEnd", "${endTimeEntity.year}-${endTimeEntity.month + 1}-${endTimeEntity.day}")
                            }.also {
                                setResult(Activity.RESULT_OK, it)
                                finish()
                            }
                        }
                    }
                }

                // The two strings the library passes in are ignored. Clearing always returns empty
                // strings under result code 11.
                override fun onCleared(first: String?, second: String?) {
                    Intent().apply {
                        putExtra("createdAtBegin", "")
                        putExtra("createdAtEnd", "")
                    }.also {
                        setResult(11, it)
                        finish()
                    }
                }
            }
            // getStringExtra can return null, so toDashDate is called on a nullable receiver
            // before the values go to showRange.
            val startValue = intent.getStringExtra("startTime").toDashDate()
            val endVaule = intent.getStringExtra("endTime").toDashDate()
            showRange(startValue, endVaule)
        }
    }
}
