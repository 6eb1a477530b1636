/*
 * Reuses BaseNewsAdapter's row binding unchanged and adds nothing.
 */
package org.quaterel.mainbusiness.ui.adapter

import org.quaterel.mainbusiness.model.BaseNewsModel

class UncheckAdapter(data: MutableList<BaseNewsModel>) : BaseNewsAdapter(data){

}
