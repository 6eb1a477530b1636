package org.quaterel.mainbusiness.model.message

/**
 * Posted on the EventBus after a news was changed, so the manage tab reloads its lists.
 */
class EventManagerRefresh
