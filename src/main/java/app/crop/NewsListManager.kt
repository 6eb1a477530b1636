/*
 * Moves news items between a published list, an unpublished list and a pool through three adapters
 * that must be assigned before any method is called, and keeps the state needed to undo moves and
 * report the new order. moveToOtherList sends an item from either list into the pool.
 * moveSelectedUp and moveSelectedDown put the checked pool items back into the published list as
 * one block, push them onto movedItems and may rewrite their topFlag. restoreSelection undoes the
 * latest block by popping the same number of entries, and buildCommitNews turns the rows around
 * moved items into CommitNews records.
 */
package app.crop

import java.util.Collections
import java.util.IdentityHashMap
import java.util.Stack
import java.util.TreeMap
import java.util.TreeSet

import org.quaterel.lib_common.utils.anko.showSnackbarRes
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.CommitNews
import org.quaterel.mainbusiness.ui.adapter.PubAdapter
import org.quaterel.mainbusiness.ui.adapter.SortSideBarAdapter
import org.quaterel.mainbusiness.ui.adapter.UnPubAdapter

class NewsListManager {
    lateinit var publishAdapter:PubAdapter
    lateinit var unPublishAdapter:UnPubAdapter
    lateinit var poolAdapter:SortSideBarAdapter
    //为 1 时表示移动过程中修改过 topFlag
    private var topFlagChanged:Int = 0
    /**
     * Holds the models whose topFlag a move rewrote. Membership goes by identity, so two distinct
     * models that compare equal are tracked separately. restoreSelection reverts only the models
     * it finds here.
     */
    private val topFlagChangedModels: MutableSet<BaseNewsModel> = Collections.newSetFromMap(IdentityHashMap<BaseNewsModel, Boolean>())
    /**
     * Holds every model a move inserted into the published list, newest on top. restoreSelection
     * pops one entry per row it takes back, and buildCommitNews looks up each entry's current row.
     */
    val movedItems: Stack<BaseNewsModel> = Stack<BaseNewsModel>()

    /**
     * 移动数据项
     * @param oldPosition 当前列表适配器中的索引
     * @param currentTab 当前列表 1 为已编审 2 为未编审
     *
     */
    fun moveToOtherList(oldPosition: Int, currentTab: Int, publishStatus: Int) {
        val model: BaseNewsModel
        if(currentTab == 1) {
            model = publishAdapter.data.get(oldPosition)
            publishAdapter.remove(oldPosition)
            unPublishAdapter.setMenuPosition(1)
        }else {
            model = unPublishAdapter.data.get(oldPosition);
            unPublishAdapter.remove(oldPosition);
            unPublishAdapter.setMenuPosition(1)
            publishAdapter.setMenuPosition(1)
        }
        // The model is always appended to the end of the pool, whichever list it came from.
        poolAdapter.addData(model);
    }


    /**
     * An empty list is returned when no moved item is still in the published list.
     */
    fun buildCommitNews(): MutableList<CommitNews> {
        val resultList: MutableList<CommitNews> = ArrayList()
        val changedIndexList: TreeSet<Int> = TreeSet<Int>()
        // Moved items that are no longer in the published list give -1 and are skipped. The
        // TreeSet sorts the remaining rows and drops duplicates.
        for (item in movedItems) {
            val index = publishAdapter.data.indexOf(item)
            if (index >= 0) changedIndexList.add(index)
        }
        if (changedIndexList.isEmpty()) return resultList
        val list = publishAdapter.data
        // Every row between the lowest and highest changed row is reported, whether it was moved
        // or not. For example, moved items at rows 2 and 5 yield records for rows 2, 3, 4 and 5.
        for (i in changedIndexList.first()..changedIndexList.last()) {
            val model: BaseNewsModel = list.get(i)
            var preCnId: Long? = -1L
            // A neighbour counts only when it has the same topFlag as this row. Otherwise, and at
            // either end of the list, -1 is sent in its place.
            if (i != 0 && list.get(i - 1).topFlag == model.topFlag) {
                preCnId = list.get(i - 1).cnId
            }

            var nextCnId: Long? = -1L
            if (i != publishAdapter.data.size - 1 && list.get(i + 1).topFlag == model.topFlag) {
                nextCnId = list.get(i + 1).cnId
            }

            //相邻项的 cnId 为空时，不需要提交
            if(nextCnId == null || preCnId == null) continue
            // toCommitNews takes the next id first and the previous id second.
            resultList.add(model.toCommitNews(nextCnId, preCnId))
        }
        return resultList
    }


    /**
     * 上移选中项
     * @param position 上移到的位置的索引
     * @return true 上移成功
     * */
    fun moveSelectedUp(position: Int): Boolean{
        // When nothing is checked, it shows a snackbar on the published list's view and returns
        // false without changing any list.
        if (poolAdapter.getCheckedModels().isEmpty()) {
            publishAdapter.getAttachedRecyclerView().showSnackbarRes(R.string.no_selected_item)
            return false
        }
        val list: MutableList<BaseNewsModel> = ArrayList()
        val entries: MutableIterator<MutableMap.MutableEntry<Int, BaseNewsModel>> = poolAdapter.getCheckedModels().entries.iterator()
        var offsetStep = 0

        while (entries.hasNext()) {
            val next: MutableMap.MutableEntry<Int, BaseNewsModel> = entries.next()
            //topFlag 改变 即话题头
            if (next.value.topFlag != publishAdapter.getItem(position)?.topFlag) {
                next.value.topFlag = publishAdapter.getItem(position)?.topFlag ?: 0
                topFlagChanged = 1
                topFlagChangedModels.add(next.value)
            }
            list.add(next.value)
            // Each removal shifts the later pool rows up by one, and the offset corrects the
            // stored index for that. This requires keys to arrive in ascending order: keys 1, 3
            // and 4 are removed at 1, 2 and 2.
            poolAdapter.remove(next.key - offsetStep++)
            // Removing each entry leaves the checked map empty when the loop ends.
            entries.remove()
        }
        if(list.isNotEmpty()) {
            // The block keeps the order in which the checked map yielded its entries and starts at
            // position.
            publishAdapter.addData(position, list)
            movedItems.addAll(list)
        }
        return true
    }


    /**
     * 下移选中项
     * @param targetIndex 下移到的位置的
     * 索引
     * @return true 下移成功
     * */
    fun moveSelectedDown(targetIndex: Int): Boolean{
        if (poolAdapter.getCheckedModels().isEmpty()) {
            publishAdapter.getAttachedRecyclerView().showSnackbarRes(R.string.no_selected_item)
            return false
        }
        val list: MutableList<BaseNewsModel> = ArrayList()
        val entries: MutableIterator<MutableMap.MutableEntry<Int, BaseNewsModel>> = poolAdapter.getCheckedModels().entries.iterator()
        var offsetStep = 0
        while (entries.hasNext()) {
            val next: MutableMap.MutableEntry<Int, BaseNewsModel> = entries.next()
            //topFlag 改变 即话题头
            if (next.value.topFlag != publishAdapter.getItem(targetIndex)?.topFlag) {
                next.value.topFlag = publishAdapter.getItem(targetIndex)?.topFlag ?: 0
                topFlagChanged = 1
                topFlagChangedModels.add(next.value)
            }
            list.add(next.value)
            poolAdapter.remove(next.key - offsetStep++)
            entries.remove()
        }

        if(list.isNotEmpty()){
            // Inserting at targetIndex + 1 places the block directly below the target row.
            // restoreSelection must be given a non-zero insertedBelow to undo this.
            publishAdapter.addData(targetIndex + 1, list)
            movedItems.addAll(list)
        }
        return true
    }


    /**
     * 還原選中狀態
     */
    fun restoreSelection(selectedItems: TreeMap<Int, BaseNewsModel>, position: Int, insertedBelow: Int) {
        //恢复移动前的顺序
        var index = position
        // Any insertedBelow other than 0 means the block starts one row after position, as with
        // moveSelectedDown.
        if (insertedBelow != 0) index++
        for (i in 0 until selectedItems.size) {
            // Each removal at the same index pulls the next block row into that index, so
            // selectedItems.size removals take out the whole block. The pops assume this block was
            // the latest one pushed onto movedItems.
            movedItems.pop()
            publishAdapter.remove(index)
        }

        val iterator: MutableIterator<MutableMap.MutableEntry<Int, BaseNewsModel>> = selectedItems.entries.iterator()
        while (iterator.hasNext()) {
            val entry:MutableMap.MutableEntry<Int, BaseNewsModel> = iterator.next()

            //还原topFlag改变
            if (topFlagChanged == 1 && topFlagChangedModels.remove(entry.value)) {
                // This flips the flag back: 1 becomes 0, and any other value, including null,
                // becomes 1.
                if (entry.value.topFlag == null || entry.value.topFlag != 1) entry.value.topFlag = 1
                else entry.value.topFlag = 0
            }

            //还原未编审选项
            if (entry.value.publishStatus == 0) unPublishAdapter.setMenuPosition(1)

            //按原索引将选中项放回 poolAdapter
            poolAdapter.addDataAndScroll(entry.key, entry.value)
        }
        // The flag stays 1 as long as any rewritten model has not yet been restored.
        if (topFlagChangedModels.isEmpty()) topFlagChanged = 0
    }


    /**
     * @param oldPosition 列表中的索引
     * @param poolIndex poolAdapter 中的索引
     */
    fun refreshItem(oldPosition: Int, poolIndex: Int) {
        //临时保存移动的item
        val model: BaseNewsModel = poolAdapter.data.get(poolIndex)

        // 已编审
        if (model.isPublished()) {
            // The flag is normalised: 1 stays 1, and any other value, or no item at poolIndex,
            // gives 0.
            if (poolAdapter.getItem(poolIndex)?.topFlag == 1) model.topFlag = 1
            else model.topFlag = 0
            //清空未编审选项
            if (poolIndex == 0) unPublishAdapter.setMenuPosition(0)
            //添加至已编审列表中
            publishAdapter.addData(oldPosition, model)
            // 未编审
        } else {
            // An unpublished item clears the menu position on both lists before it is re-inserted
            // at oldPosition.
            publishAdapter.setMenuPosition(0)
            unPublishAdapter.setMenuPosition(0)
            unPublishAdapter.addData(oldPosition, model)
        }
        // The pool row is removed only after the model has been placed back in its list.
        poolAdapter.remove(poolIndex)
        // checkedModels is keyed by pool index. The entry at poolIndex is dropped only if
        // this model was checked.
        if (poolAdapter.getCheckedModels().containsValue(model)) poolAdapter.getCheckedModels().remove(poolIndex)
    }

}
