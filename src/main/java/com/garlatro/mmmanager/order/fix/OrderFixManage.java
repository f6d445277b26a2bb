/*
 * Holds the most recently loaded repair and maintenance order entries in eight static lists, four
 * for each kind, sorted by stage. Each add method replaces the whole content of one list with the
 * given entries, and each getter returns that same list object rather than a copy. Because the
 * lists are static, every caller and the single instance from getInstance share them. A list keeps
 * its entries until the matching add method is called again.
 */
package com.garlatro.mmmanager.order.fix;

import com.garlatro.mmmanager.model.response.OrderFixResponse;
import com.garlatro.mmmanager.model.response.OrderMaintainResponse;

import java.util.ArrayList;

public class OrderFixManage {
    /**
     * Null until the first getInstance call creates the one instance.
     */
    private static OrderFixManage orderFixManage = null;
    private OrderFixManage(){}

    /**
     * Public and static, so code can also read or change these lists directly without the add
     * methods. The getters hand out these same objects.
     */
    public static ArrayList<OrderFixResponse.Sub> list_all = new ArrayList<>();
    public static ArrayList<OrderFixResponse.Sub> list_todo = new ArrayList<>();
    public static ArrayList<OrderFixResponse.Sub> list_doing = new ArrayList<>();
    public static ArrayList<OrderFixResponse.Sub> list_done = new ArrayList<>();

    /**
     * Same layout as the repair lists above, but holding maintenance entries.
     */
    public static ArrayList<OrderMaintainResponse.Sub> maintainlist_all = new ArrayList<>();
    public static ArrayList<OrderMaintainResponse.Sub> maintainlist_todo = new ArrayList<>();
    public static ArrayList<OrderMaintainResponse.Sub> maintainlist_doing = new ArrayList<>();
    public static ArrayList<OrderMaintainResponse.Sub> maintainlist_done = new ArrayList<>();



    /**
     * Creates the instance only while the field is still null. Every later call returns that same
     * object.
     */
    public static OrderFixManage getInstance(){
        if (orderFixManage == null){
            orderFixManage = new OrderFixManage();
        }
        return orderFixManage;
    }

    /*
       添加数据到全部列表
    */
    public void addDataToAllList(ArrayList<OrderFixResponse.Sub> list){
        // The size check only skips clear on an already empty list, so the result is that the old
        // entries are replaced by list. A null argument makes addAll throw only after the list has
        // been emptied. Passing list_all itself leaves it empty, because clear runs first.
        if (list_all.size() != 0){
            list_all.clear();
        }
        list_all.addAll(list);
    }
    /*
      添加数据到待接单列表
   */
    public void addDataToTodoList(ArrayList<OrderFixResponse.Sub> list){
        if (list_todo.size() != 0){
            list_todo.clear();
        }
        list_todo.addAll(list);
    }
    /*
      添加数据到进行中列表
   */
    public void addDataToDoingList(ArrayList<OrderFixResponse.Sub> list){
        if (list_doing.size() != 0){
            list_doing.clear();
        }
        list_doing.addAll(list);
    }
    /*
      添加数据到已完成列表
   */
    public void addDataToDoneList(ArrayList<OrderFixResponse.Sub> list){
        if (list_done.size() != 0){
            list_done.clear();
        }
        list_done.addAll(list);
    }


    /*
       添加保养数据到全部列表
    */
    public void addDataToMaintainAllList(ArrayList<OrderMaintainResponse.Sub> list){
        // Same replace-all rule as the repair lists: clear first, then copy in the entries of
        // list.
        if (maintainlist_all.size() != 0){
            maintainlist_all.clear();
        }
        maintainlist_all.addAll(list);
    }
    /*
      添加保养数据到待接单列表
   */
    public void addDataToMaintainTodoList(ArrayList<OrderMaintainResponse.Sub> list){
        if (maintainlist_todo.size() != 0){
            maintainlist_todo.clear();
        }
        maintainlist_todo.addAll(list);
    }
    /*
      添加保养数据到进行中列表
   */
    public void addDataToMaintainDoingList(ArrayList<OrderMaintainResponse.Sub> list){
        if (maintainlist_doing.size() != 0){
            maintainlist_doing.clear();
        }
        maintainlist_doing.addAll(list);
    }
    /*
      添加保养数据到已完成列表
   */
    public void addDataToMaintainDoneList(ArrayList<OrderMaintainResponse.Sub> list){
        if (maintainlist_done.size() != 0){
            maintainlist_done.clear();
        }
        maintainlist_done.addAll(list);
    }

    /**
     * Returns the live shared list. Changes made through it show in every later read, and the next
     * addDataToAllList call overwrites them.
     */
    public ArrayList<OrderFixResponse.Sub> getList_all(){
        return list_all;
    }
    public ArrayList<OrderFixResponse.Sub> getList_todo(){
        return list_todo;
    }
    public ArrayList<OrderFixResponse.Sub> getList_doing(){
        return list_doing;
    }
    public ArrayList<OrderFixResponse.Sub> getList_done(){
        return list_done;
    }

    public ArrayList<OrderMaintainResponse.Sub> getMaintainList_all(){
        return maintainlist_all;
    }
    public ArrayList<OrderMaintainResponse.Sub> getMaintainList_todo(){
        return maintainlist_todo;
    }
    public ArrayList<OrderMaintainResponse.Sub> getMaintainList_doing(){
        return maintainlist_doing;
    }
    public ArrayList<OrderMaintainResponse.Sub> getMaintainList_done(){
        return maintainlist_done;
    }

}
