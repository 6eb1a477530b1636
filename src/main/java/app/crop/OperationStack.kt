/*
 * Keeps Operation objects as a last-in, first-out stack on a singly linked list. push links a new
 * head node and pop unlinks it. Iteration walks from the head, so the most recent operation comes
 * first.
 */
package app.crop

import org.quaterel.mainbusiness.utils.Operation

//内部是使用单链表来实现
class OperationStack : Iterable<Operation>{

    //计数器
    private var size = 0
    private var head: Node? = null

    //是否为空
    fun isEmpty(): Boolean {
        // Emptiness is decided by head, not by the size counter.
        return head == null
    }

    //清空操作
    fun clear() {
        // Each node's item and link are cleared during the walk, so no detached node still refers
        // to another node or its operation.
        var current = head
        while (current != null) {
            val next = current.next
            current.item = null
            current.next = null
            current = next
        }
        head = null
        size = 0
    }


    //向栈里添加元素，会插入到顶部
    fun push(item: Operation ) {
        val oldhead: Node? = head
        head = Node().apply {
            this.item = item
            this.next = oldhead
        }
        size++
    }

    //删除栈顶元素，并返回该元素；栈为空时返回 null
    fun pop(): Operation? {
        // On an empty stack, item and head both stay null.
        val item: Operation? = head?.item
        head = head?.next
        size--
        return item
    }

    //重写iterator方法，使其能够与foreach循环兼容
    override fun iterator(): Iterator<Operation> {
        return NodeIterator()
    }

    private inner class NodeIterator : Iterator<Operation> {
        private var current: Node? = head

        override fun hasNext(): Boolean {
            return current != null
        }

        /**
         * Throws when the walk has gone past the last node or the node holds no item.
         */
        override fun next(): Operation {
            if (this.current != null) {
                val item: Operation? = current!!.item
                current = current!!.next
                if (item != null) return item
            }
            throw java.lang.Exception("stack is empty")
        }
    }

    private class Node {
        var item: Operation? = null
        var next: Node? = null
    }
}
