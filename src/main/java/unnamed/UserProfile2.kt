package unnamed

// Kotlin files name the user profile by this name.
typealias UserProfile2 = UserProfile
