/*
 * Posted when a WeChat payment reports success.
 */
package com.quadabex.fellow

class OnWXPaySuccess
