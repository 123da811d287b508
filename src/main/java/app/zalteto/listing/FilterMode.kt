package app.zalteto.listing

// Order of the families list. Sort item n (1 to 3) owns the entries 2n-1 and 2n: its key in
// increasing and in decreasing order.
enum class FilterMode {
	NONE, CHANGE_ASC, CHANGE_DESC, ID_ASC, ID_DESC, NAME_ASC, NAME_DESC
}
