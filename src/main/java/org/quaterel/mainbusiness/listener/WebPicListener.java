/*
 * Declares no methods, so implementing it requires no callbacks at all.
 */
package org.quaterel.mainbusiness.listener;

public interface WebPicListener {
}
