package org.quaterel.mainbusiness.listener;

/**
 * Delivers a real name, a nick name and a position id together.
 */
public interface GetListener {
    void onGet(String realName, String nickName, int positionId);
}
