/*
 * Bundles a slot record with its month heading and formatted timestamp.
 */
package com.quadabex.fellow.ui.live.pearl

import com.quadabex.fellow.model.DataSlotRecord

class SlotRecordWrapper(val record: DataSlotRecord, val monthTag: String, val timeStr: String)
