/*
 * Field-less marker class; instances carry no data beyond their type.
 */
package com.quadabex.fellow

class OnLuckyUpdateEvent
