// Stand-in for navigation's private NavBackStackEntry.SavedStateViewModel: the view model that keeps an entry's SavedStateHandle.
package w0

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class b_2(val handle: SavedStateHandle) : ViewModel()
