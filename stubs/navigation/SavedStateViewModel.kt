// Stand-in for navigation's private NavBackStackEntry.SavedStateViewModel: the view model that keeps an entry's SavedStateHandle.
package navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(val handle: SavedStateHandle) : ViewModel()
