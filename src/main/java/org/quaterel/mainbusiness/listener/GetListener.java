package org.quaterel.mainbusiness.listener;

/**
 * Delivers a picked item's text, the caller's key and the item's position together.
 */
public interface GetListener {
    void onGet(String item, String key, int position);
}
