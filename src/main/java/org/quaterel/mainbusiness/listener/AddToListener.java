/*
 * Callback that hands a single NumberAndChannel.Channels.ChannelInto value to its implementer.
 */
package org.quaterel.mainbusiness.listener;

import org.quaterel.mainbusiness.model.NumberAndChannel;

public interface AddToListener {
    void onChannelAdd(NumberAndChannel.Channels.ChannelInto channel);
}
