package unnamed

/**
 * A user's profile as the user extensions (core.extension) read it: KOL type and birth date
 * (birthMonth is 0-based, like Calendar.MONTH).
 */
interface UserProfile2 {
    fun kolType(): Int
    fun birthYear(): Int
    fun birthMonth(): Int
    fun birthDay(): Int
}
