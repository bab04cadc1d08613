/* Stand-in for Getui push SDK (com.igexin.sdk): a notification message. */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
