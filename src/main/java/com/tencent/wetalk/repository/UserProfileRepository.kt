package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import java.util.Date
import unnamed.Resource
import unnamed.UserProfile

/**
 * The user profiles as the screens reach them, keyed by user id. SuperAdminRepo holds the cache,
 * loads them and submits changes to the user's own profile.
 */
object UserProfileRepository {

    fun loadData(userId: String, refresh: Boolean = false): LiveData<UserProfile> =
        SuperAdminRepo.INSTANCE.loadData(userId, refresh)

    fun observeData(userId: String, refresh: Boolean = false): LiveData<Resource<UserProfile>> =
        SuperAdminRepo.INSTANCE.asLiveData(userId, refresh)

    suspend fun awaitData(userId: String, force: Boolean = false): UserProfile =
        SuperAdminRepo.INSTANCE.awaitData(userId, force)

    /** Always asks the server again. */
    suspend fun fetchUserProfile(userId: String): UserProfile = awaitData(userId, true)

    /** Submits the given fields of the user's own profile; null when no field is given. */
    fun searchUsers(nickName: String? = null, headUrl: String? = null, gender: Int? = null, birthday: Date? = null,
                    country: String? = null, province: String? = null, city: String? = null,
                    sign: String? = null): LiveData<Resource<UserProfile>>? =
        SuperAdminRepo.INSTANCE.searchUsers(nickName, headUrl, gender, birthday, country, province, city, sign)

    fun queryUserProfiles(nickName: String? = null, headUrl: String? = null, gender: Int? = null, birthday: Date? = null,
                          country: String? = null, province: String? = null, city: String? = null,
                          sign: String? = null): LiveData<Resource<UserProfile>>? =
        searchUsers(nickName, headUrl, gender, birthday, country, province, city, sign)
}

/** The user profiles under the name some screens read them by: the same cache as UserProfileRepository. */
object Db {
    fun searchUsers(nickName: String? = null, headUrl: String? = null, gender: Int? = null, birthday: Date? = null,
                    country: String? = null, province: String? = null, city: String? = null,
                    sign: String? = null): LiveData<Resource<UserProfile>>? =
        UserProfileRepository.searchUsers(nickName, headUrl, gender, birthday, country, province, city, sign)

    suspend fun awaitData(userId: String, force: Boolean = false): UserProfile = UserProfileRepository.awaitData(userId, force)

    fun findUserProfile(userId: String, refresh: Boolean = false): LiveData<UserProfile> =
        UserProfileRepository.loadData(userId, refresh)
}
