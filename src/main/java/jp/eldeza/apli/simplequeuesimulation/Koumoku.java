/*
 * Records one time step of a queue simulation and formats it as text with dsp: elapsed time,
 * arrivals, queue length, busy counters and total counters. The no-argument constructor zeroes all
 * five fields, while the other constructor sets them; maxOfCounter has no getter or setter.
 */
package jp.eldeza.apli.simplequeuesimulation;

/**
 * 項目
 */
    class Koumoku {
    private int nowOfTime,numOfArrivals,numInQueue,maxOfCounter;
    /**
     * Unlike the other counts, this is a double, so it can hold a fractional number of busy
     * counters.
     */
    private double numOfCounter;

    /**
     * コンストラクタ　初期化
     */
    public Koumoku(){
        nowOfTime=0;
        numOfArrivals=0;
        numInQueue=0;
        numOfCounter=0;
        maxOfCounter=0;
    }

    /**
     * コンストラクタ
     * @param nowOfTime 経過時間
     * @param numOfArrivals 到着人数
     * @param numInQueue 待機人数
     * @param numOfCounter　現在窓口稼働台数
     * @param maxOfCounter　全窓口数
     */
    public Koumoku(int nowOfTime,int numOfArrivals,int numInQueue,double numOfCounter,int maxOfCounter){
        this.nowOfTime=nowOfTime;
        this.numOfArrivals=numOfArrivals;
        this.numInQueue=numInQueue;
        this.numOfCounter=numOfCounter;
        this.maxOfCounter=maxOfCounter;
    }
    public String dsp(){

        // The shown time is nowOfTime+1, so step 0 prints as 1. The busy count is rounded to one
        // decimal, for example 2.46 becomes 24.6, rounds to 25, and gives 2.5.
        return	"\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000"+(nowOfTime+1)+"単位時間経過\n"
                +"到着人数："+numOfArrivals+"\n"
                +"行列人数："+numInQueue+"\n"
                +"稼働窓口数："+(Math.round(numOfCounter*10.0)/10.0)+" / "
                +"全窓口数："+maxOfCounter
                + "\n";
    }

    public int getNowOfTime(){
        return nowOfTime;
    }
    public int getNumInQueue(){
        return numInQueue;
    }
    public int getNumOfArrivals(){
        return numOfArrivals;
    }
    public double getNumOfCounter(){
        return numOfCounter;
    }

    public void setNowOfTime(int nowOfTime){
        this.nowOfTime=nowOfTime;
    }
    public void setNumInQueue(int numInQueue){
        this.numInQueue=numInQueue;
    }
    public void setNumOfArrivals(int numOfArrivals){
        this.numOfArrivals=numOfArrivals;
    }
    public void setNumOfCounter(double numOfCounter){
        this.numOfCounter=numOfCounter;
    }

}
