/*
 * Keeps a local rewards-group table in step with the /challenge/rewards-groups endpoint and serves
 * it to callers. getRewardsGroup and refreshRewardsGroupListFromApi both fetch the list and write
 * it to RewardsGroupDao: they call deleteRewardGroupItems, then insert only items whose name is
 * non-empty. getRewardsGroupListItemsObservable starts such a fetch and forwards what the DAO
 * flowable emits, so callers get fresh data through the database, not from the response itself.
 * The keyword lookups filter either a DAO read or a list the caller supplies.
 */
package com.lanlevan.lanlevan.repos

import com.lanlevan.fetchlib.data.network.Network
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener
import com.lanlevan.fetchlib.data.network.interfaces.Response
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory
import com.lanlevan.fetchlib.data.network.token.TokenRepository
import com.lanlevan.lanlevan.data.dao.RewardsGroupDao
import com.lanlevan.lanlevan.models.plan.RewardsGroupItem
import com.lanlevan.lanlevan.utils.DataHelper

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class RewardsGroupRepository
@Inject constructor(
        internal val rewardsGroupDao: RewardsGroupDao,
        internal val network: Network,
        private val requestBuilderFactory: RxRequestBuilderFactory,
        internal val tokenRepository: TokenRepository,
        private val userRepository: UserRepository,
        internal val requestFactory: GsonRequestBuilderFactory
) {
    // Both subscriptions start when this method is called, not when the result is subscribed to; a
    // PublishSubject drops anything emitted before the caller subscribes.
    fun getRewardsGroupListItemsObservable() : Observable<List<RewardsGroupItem>> {
        val publishSubject = PublishSubject.create<List<RewardsGroupItem>>()
        // Starts a network refresh; its results reach the subject through the DAO flowable.
        val refresh = getRewardsGroup(userRepository.getUserId())
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = {
                    Timber.e("Error refreshing rewards group list: ${it.message}", it)
                })
        // observeOn makes every list reach subscribers on the Android main thread.
        val disposable = rewardsGroupDao.getAllRewardGroupListItemsFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    publishSubject.onNext(it)
                },
                {
                    // A DAO error is logged and not passed on, so subscribers never receive
                    // onError.
                    Timber.e("Error getting rewards group list: ${it.message}", it)
                })
        // Disposing the returned stream cancels both the network refresh and the DAO subscription.
        return publishSubject.doOnDispose {
            refresh.dispose()
            disposable.dispose()
        }
    }
    // Synchronous DAO read on the calling thread.
    fun getRewardsGroupListItems() = rewardsGroupDao.getAllRewardGroupListItems()



    fun getRewardsGroupByReplacement(replacement: String) = rewardsGroupDao.getAllRewardGroupListItems().filter { DataHelper.containsCaseInsensitive(replacement, it.replacementKeywords) }
    // This overload filters a caller-held list, so repeated lookups can avoid a DAO read each
    // time.
    fun getRewardsGroupByReplacement(replacement: String, rewards: List<RewardsGroupItem>) = rewards.filter { DataHelper.containsCaseInsensitive(replacement, it.replacementKeywords) }


    fun getRewardsGroupByComplimentary(complimentary: String) = rewardsGroupDao.getAllRewardGroupListItems().filter { DataHelper.containsCaseInsensitive(complimentary, it.complimentaryKeywords) }
    fun getRewardsGroupByComplimentary(complimentary: String, rewards: List<RewardsGroupItem>) = rewards.filter { DataHelper.containsCaseInsensitive(complimentary, it.complimentaryKeywords) }

    // The method subscribes to the Single itself, so the DAO is updated even if the caller ignores
    // the returned Single.
    fun refreshRewardsGroupListFromApi(): Single<Response<Array<RewardsGroupItem>>> {
        Timber.d("refreshRewardsGroupListFromApi()")

        val single = requestBuilderFactory.newSingleRequest(Array<RewardsGroupItem>::class.java)
                .withMethod(0)
                .withUrl("/challenge/rewards-groups?userId=${userRepository.getUserId()}")
                .withBearerAuthentication(tokenRepository)
                .cacheFor(30, TimeUnit.MINUTES)
                .start(network)
        single.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                        onError = {
                            Timber.e("Error refreshing rewards group list: ${it.message}", it)
                        },
                        onSuccess = {
                            if (it.isSuccessful()) {
                               // The table is replaced only on a successful response with a
                               // non-null body; errors and empty bodies leave existing rows in
                               // place.
                               it.getResponse()?.let {list ->
                                   rewardsGroupDao.deleteRewardGroupItems()
                                   list.forEach {
                                       // Items with a null or empty name are skipped: for three
                                       // items, one named "", two rows are inserted.
                                       if (it.name?.isNotEmpty() == true) rewardsGroupDao.insert(it)
                                   }
                               }
                            }
                        }
                )
        return single
    }


    fun getRewardsGroup(userId: String?): Observable<Response<List<RewardsGroupItem>>> {
        // Each listener callback emits one onNext and never completes. Failures arrive as Response
        // error values, not as onError.
        return Observable.create( ObservableOnSubscribe<Response<List<RewardsGroupItem>>> { emitter ->
           network.performNetworkRequest(requestFactory.newRequest(Array<RewardsGroupItem>::class.java)
                    .withMethod(0)
                    .withUrl("/challenge/rewards-groups?userId=$userId")
                    .withBearerAuthentication(tokenRepository)
                    .withListener(object : OnResponseListener<Array<RewardsGroupItem>>() {
                        override fun onResponse(response: Array<RewardsGroupItem>) {
                            // After disposal the callback returns early, so no DAO writes happen
                            // once the subscriber is gone.
                            if (emitter.isDisposed) return
                            val list = ArrayList<RewardsGroupItem>(Arrays.asList(*response))
                            rewardsGroupDao.deleteRewardGroupItems()
                            list.forEach {
                                if (it.name?.isNotEmpty() == true) rewardsGroupDao.insert(it)
                            }
                            Timber.d(String.format("Retrieved %d RewardsGroups", list.size))
                            // The emitted list still holds the unnamed items that were not stored,
                            // so it can be longer than the DAO table.
                            emitter.onNext(Response.ResponseFactory.success(list))
                        }

                        override fun onError() {
                            if (emitter.isDisposed) return
                            // The error response carries no detail about the failure.
                            emitter.onNext(Response.ResponseFactory.error())
                        }
                    })
                    .cacheFor(30, TimeUnit.MINUTES)
                    .build())
        })
    }


    companion object {
        const val KEY_LAST_CACHE_UPDATE = "rewards_group_list_last_cache_update"
        const val KEY_LAST_API_UPDATE = "rewards_group_list_last_api_update"

    }

}
