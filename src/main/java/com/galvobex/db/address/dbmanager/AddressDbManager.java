/*
 * Keeps a local table of address entries (code, level, parent code, name) in step with a server
 * feed of address changes. checkAddressVersion reads the stored version row and, if its version is
 * above zero, asks AddressVersionApi for one page of changes. A non-empty page is kept in
 * mAddressVersionBean, and checkUpDatabase then applies it on an IO thread. Each entry is deleted,
 * updated or inserted by matching on level and code. When the batch succeeds and the page reports
 * a next page, checkAddressVersion runs again with that page, so pages are applied one after
 * another. The remaining methods are direct insert, delete, update and lookup helpers for single
 * entries and for children of a parent.
 */
package com.galvobex.db.address.dbmanager;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.e.a.q;
import com.raizlabs.android.dbflow.f.b.a.e_2;
import com.raizlabs.android.dbflow.f.b.a.f;
import com.raizlabs.android.dbflow.f.b.a.g;
import com.raizlabs.android.dbflow.f.b.i;
import com.galvobex.api.AddressVersionApi;
import com.galvobex.api.vo.AddressVersionBean;
import com.galvobex.api.vo.AddressVersionVO;
import com.galvobex.db.address.database.AddressDataBase;
import com.galvobex.db.address.database.dbbaseview.AddressDbBaseView;
import com.galvobex.db.address.dbbean.AddressBean;
import com.galvobex.db.address.dbbean.AddressBean_Table;
import com.galvobex.db.address.dbbean.VersionBean;
import com.galvobex.db.address.dbbean.VersionBean_Table;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述：数据库管理Manager类
 */

public class AddressDbManager {


    /**
     * Version row read at the start of each checkAddressVersion call; its version is sent to the
     * server with the page request.
     */
    private VersionBean                versionBean;
    /**
     * Last non-empty page from the server; checkUpDatabase and initAddressBeanList read it, so it
     * must be set before either runs.
     */
    private AddressVersionBean         mAddressVersionBean;
    /**
     * Receives the results and errors of queryAddressBeanListTransaction; it is null when the
     * no-argument constructor was used.
     */
    private AddressDbBaseView<AddressBean> addressDbBaseView = null;
    private int                            mPageNum          = 1;

    public AddressDbManager() {
        super();
    }

    public AddressDbManager(AddressDbBaseView<AddressBean> addressDbBaseView) {
        super();
        this.addressDbBaseView = addressDbBaseView;
    }

    /**
     * 插入对象
     */
    public boolean insertBaseModel(AddressBean addressBean) {
        // A null bean reports false instead of throwing, so callers only need to check the
        // boolean.
        if (addressBean != null) {
            return addressBean.save();
        }
        return false;
    }

    /**
     * 数据的删除
     */
    public void deleteAddressBeanVoid(AddressBean addressBean) {
        // Keyed on the bean's code and level rather than on the model instance, so a freshly built
        // bean holding only those two fields is enough.
        if (addressBean != null) {
            q.b(AddressBean.class)
                    .a(AddressBean_Table.code.a(addressBean.code))
                    .a(AddressBean_Table.level.a(addressBean.level))
                    .i();
        }
    }

    /**
     * 数据的删除
     */
    public boolean deleteAddressBean(AddressBean addressBean) {
        if (addressBean != null) {
            return addressBean.delete();
        }
        return false;
    }

    /**
     * 数据的更新
     * 首先查询数据库，找到这个数据，更新数据库
     */
    public void updateAddressBean(AddressBean addressBean) {
        if (addressBean != null) {
            // The existing row is found by level and code, so those two fields are the key and are
            // not copied; only name and parentCode change.
            AddressBean queryAddressBean = queryAddressBean(addressBean);
            if (queryAddressBean != null) {
                queryAddressBean.name = addressBean.name;
                queryAddressBean.parentCode = addressBean.parentCode;
                queryAddressBean.update();
            }
        }
    }

    /**
     * 数据的查询
     * 根据code,level查询
     */
    public static String queryAddressBean(String code ,int level) {
        // Static lookup that returns a display name directly, for callers without a manager
        // instance.
        AddressBean addressBean = q.a()
                .a(AddressBean.class)
                .a(AddressBean_Table.level.a(level))
                .a(AddressBean_Table.code.a(code))
                .e();
        // Returns "" instead of null when nothing matches, so callers can show the result without
        // a null check.
        return addressBean == null ? "" : addressBean.name;
    }

    /**
     * 数据的查询
     * 根据code,level查询
     */
    public AddressBean queryAddressBean(AddressBean addressBean) {
        // The argument must be non-null because its level and code are read directly; a null
        // result means no stored entry matches.
        return q.a()
                .a(AddressBean.class)
                .a(AddressBean_Table.level.a(addressBean.level))
                .a(AddressBean_Table.code.a(addressBean.code))
                .e();
    }

    /**
     * 开启一个事务，从表里查询数据
     */
    public void queryAddressBeanListTransaction(String parentCode, int level) {
        (q
                .a()
                .a(AddressBean.class)
                .a(AddressBean_Table.parentCode.a(parentCode))
                .a(AddressBean_Table.level.a(level))
                .f()
                .a(new f.c_2<AddressBean>() {
                    @Override
                    public void onListQueryResult(f transaction, @NonNull List<AddressBean> tResult) {
                        // Needs a manager built with the view constructor, because
                        // addressDbBaseView is dereferenced here.
                        addressDbBaseView.onGetDbListSuccess(tResult);
                    }
                }).a(new g.b_2() {
                    @Override
                    public void onError(@NonNull g transaction, @NonNull Throwable error) {
                        // Only the error message reaches the view, not the Throwable itself.
                        addressDbBaseView.onDbError(error.getMessage());
                    }
                }).a(new g.c_2() {
                    @Override
                    public void onSuccess(@NonNull g transaction) {

                    }
                }))
                .b();
    }

    /**
     * Synchronous counterpart of queryAddressBeanListTransaction; it returns the children of
     * parentCode at the given level to the caller.
     */
    public List<AddressBean> queryAddressBeanList(String parentCode, int level) {
        List<AddressBean> addressBeanList = q.a()
                .a(AddressBean.class)
                .a(AddressBean_Table.parentCode.a(parentCode))
                .a(AddressBean_Table.level.a(level))
                .d();
        return addressBeanList;
    }

    /**
     * 将服务端返回的地址变更写入数据库，有下一页时继续拉取
     */
    public void checkUpDatabase() {
        Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Built in the same order as mAddressVersionBean's list, so a bean's index in this
                // list is also the index of its source VO.
                final List<AddressBean> list = initAddressBeanList();
                FlowManager.c(AddressDataBase.class)
                        .a(new e_2.a_2<>(
                                new e_2.c_2<AddressBean>() {
                                    @Override
                                    public void processModel(AddressBean addressBean, i wrapper) {
                                        boolean isSuccess = true;
                                        AddressBean oldAddressBean = queryAddressBean(addressBean);
                                        // Maps the bean back to its VO by position; for example
                                        // the third VO becomes the third bean, indexOf returns 2,
                                        // and get(2) is that same VO.
                                        AddressVersionVO vo = mAddressVersionBean.getList().get(list.indexOf(addressBean));
                                        if (oldAddressBean != null) {
                                            // A change flagged isDelete == 1 removes the stored
                                            // entry; any other flag overwrites all four fields.
                                            if (vo != null && vo.getIsDelete() == 1) {
                                                isSuccess = oldAddressBean.delete();
                                            } else {
                                                oldAddressBean.name = addressBean.name;
                                                oldAddressBean.code = addressBean.code;
                                                oldAddressBean.level = addressBean.level;
                                                oldAddressBean.parentCode = addressBean.parentCode;
                                                isSuccess = oldAddressBean.update();
                                            }
                                        } else {
                                            // With no stored entry, a deleted change is skipped
                                            // and isSuccess stays true; anything else is inserted,
                                            // and an insert result of -1 or lower counts as
                                            // failure.
                                            if (vo != null && vo.getIsDelete() != 1) {
                                                //只插入没有被删除的
                                                long result = addressBean.insert();
                                                isSuccess = result > -1;
                                            }
                                        }
                                        // The VO's version is applied to VersionBean only when the
                                        // entry's own change succeeded.
                                        if (isSuccess && vo != null) {
                                            q.a(VersionBean.class)
                                                    .a(VersionBean_Table.version.b(vo.getVersion()))
                                                    .i();
                                        }
                                    }
                                }).a(list).a()).a(new g.b_2() {
                            @Override
                            public void onError(@NonNull g transaction, @NonNull Throwable error) {
                            }
                        }).a(new g.c_2() {
                            @Override
                            public void onSuccess(@NonNull g transaction) {
                                // Chains to the next page only after the whole batch succeeds, so
                                // pages are applied in order and never overlap.
                                if (mAddressVersionBean != null && mAddressVersionBean.hasNextPage) {
                                    checkAddressVersion(mAddressVersionBean.nextPage);
                                }
                            }
                        }).a().d();
            }

            ;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String str) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Errors raised while setting up the transaction are printed and logged.
                AppLogger.logInfo(throwable.toString());
            }
        });
    }

    /**
     * Reads the version row; a null result means none is stored, and checkAddressVersion then does
     * nothing.
     */
    private VersionBean queryAddressVersion() {
        return q.a()
                .a(VersionBean.class)
                .e();
    }

    //检验数据库更新
    public void checkAddressVersion(int pageIndex) {
        versionBean = queryAddressVersion();
        if (versionBean == null) return;
        // BigInteger.compareTo returns 1 only when greater, so a version of 5 starts a fetch while
        // 0 or a negative value does not.
        if (versionBean.version.compareTo(BigInteger.valueOf(0))
                == 1) {//如果versionBean.version大于0就去取数据
            AddressVersionApi api = new AddressVersionApi();
            api.getUpdatedAddresses(pageIndex, versionBean.version, new ApiListener<AddressVersionBean>() {
                @Override
                public void onError(String errorCode, String message, @NonNull Throwable error) {

                }

                @Override
                public void onSuccess(@NonNull AddressVersionBean result) {
                    // An empty or null page leaves mAddressVersionBean unchanged and ends the
                    // chain, since checkUpDatabase is not called.
                    if (result != null && ListUtils.size(result.getList()) > 0) {
                        mAddressVersionBean = result;
                        checkUpDatabase();
                    }
                }
            });
        }
    }

    /**
     * Copies only code, name, parentCode and level from each VO; the delete flag and version stay
     * on the VO and are looked up again by index while processing.
     */
    private List<AddressBean> initAddressBeanList() {
        List<AddressBean> list = new ArrayList<>();
        for (AddressVersionVO addVerBean : mAddressVersionBean.getList()) {
            AddressBean bean = new AddressBean();
            bean.code = addVerBean.getCode();
            bean.name = addVerBean.getName();
            bean.parentCode = addVerBean.getParentCode();
            bean.level = addVerBean.getLevel();
            list.add(bean);
        }
        return list;
    }

}
