package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

/**
 * The time picker state that material3's TimePickerState saver restores (hour, 24-hour flag,
 * minute, in the order its callers pass them); it hands on to material3's own TimePickerState.
 */
@OptIn(ExperimentalMaterial3Api::class)
class Pair3(hour: Int, is24Hour: Boolean, minute: Int) :
  TimePickerState by androidx.compose.material3.TimePickerState(hour, minute, is24Hour)
