/*
 * Holds one counter's throughput as a double, which starts at zero and changes only through its
 * setter.
 */
package jp.eldeza.apli.simplequeuesimulation;

/**
 * Counter
 * 窓口
 */
    class Counter {

    private double throughput;

    /**
     * コンストラクタ
     */
    public  Counter(){
        throughput=0;
    }

    public double getThroughput() {
        return throughput;
    }

    public void setThroughput(double throughput) {
        this.throughput = throughput;
    }
}
