package com.garlatro.mmmanager.collection.fragment;

//租赁装备
public class CollectionLeaseFragment {
}
