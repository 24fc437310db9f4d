package com.aldario.galvotro.ui.userList;

// Implemented by the Hilt component to inject AllUserPage
public interface AllUserPageInjector {
    /**
     * The generated component is cast to this type in HiltBaseActivity.inject.
     */
    void injectAllUserPage(AllUserPage activity);
}
